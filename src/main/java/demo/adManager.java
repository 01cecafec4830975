/*
 * Exposes static methods that show and hide rewarded video, banner, custom and template ads
 * through the Sun class, and fetch a remote config flag. Every ad callback only logs, except the
 * rewarded-video reward, which notifies the Unity side. Each template ad is closed by passing the
 * same TEMPLATE_TYPE it was shown with, so show and hide methods work in pairs. The static fields
 * hold shared settings; setSwitch1 starts at "0" and is overwritten when getSwitch's config
 * callback reads a valid value.
 */
package demo;

import com.sun.common.enums.BANNER_TYPE;
import com.sun.common.enums.CUSTOM_TYPE;
import com.sun.common.enums.TEMPLATE_POS;
import com.sun.common.enums.TEMPLATE_TYPE;
import com.sun.common.infos.TempLateInfo;
import com.sun.common.interfaces.ICallBack;
import com.sun.common.interfaces.IResult;
import com.sun.common.interfaces.IVideoResult;
import com.sun.sdk.Sun;
import com.unity3d.player.UnityPlayer;
import com.xiaomi.gamecenter.sdk.log.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class adManager {
    public static JSONArray jsonArray;
    static public int Delay1=2000;
    static public int Delay2=2000;
 
    static public String setSwitch;
    static public String setSwitch1;
    static {
        setSwitch="1";
        setSwitch1="0";
    }


    /**
     * Only OnReward reaches the game, so a closed or failed video sends nothing to Unity and the
     * game sees no reward.
     */
    public static void showReward() {
        Sun.ShowVideo(new IVideoResult() {
            @Override
            public void OnReward() {
                Logger.d("ShowVideo OnReward");
                // Calls method "Callback_RewardAd" on the Unity GameObject "Nativebridge" with an
                // empty string argument; the receiving object must exist in the scene under that
                // exact name.
                UnityPlayer.UnitySendMessage("Nativebridge", "Callback_RewardAd", "");
            }

            @Override
            public void OnClose() {
                Logger.d("ShowVideo OnClose");
            }

            @Override
            public void OnError(String errMsg) {
                Logger.d("ShowVideo OnError:" + errMsg);
            }
        });
    }
    /**
     * Type 1 maps to CUSTOM_TYPE.FIRST and 2 to CUSTOM_TYPE.SECOND; any other value matches no
     * case and shows nothing.
     */
    public static void ShowCustom(int type) {
           switch (type){
               case 1:
                   Sun.ShowCustom(CUSTOM_TYPE.FIRST, new IResult() {
                       @Override
                       public void OnShow() {
                           Logger.d("ShowCustom OnShow");
                       }

                       @Override
                       public void OnClose() {
                           Logger.d("ShowCustom OnClose");
                       }
                       @Override
                       public void OnError(String errMsg) {
                           Logger.d("ShowCustom OnError:" + errMsg);
                       }
                   });
                   break;

               case 2:

                   Sun.ShowCustom(CUSTOM_TYPE.SECOND, new IResult() {
                       @Override
                       public void OnShow() {
                           Logger.d("ShowCustom OnShow");
                       }

                       @Override
                       public void OnClose() {
                           Logger.d("ShowCustom OnClose");
                       }
                       @Override
                       public void OnError(String errMsg) {
                           Logger.d("ShowCustom OnError:" + errMsg);
                       }
                   });
                   break;
           }



    }


    /**
     * Shown at BANNER_TYPE.BottomCenter and removed by hideBanner, which is separate from the
     * custom-banner close call.
     */
    public static void showBanner() {
        Sun.ShowBanner(BANNER_TYPE.BottomCenter, new IResult() {
            @Override
            public void OnShow() {
                Logger.d("ShowAdBanner OnShow");
            }

            @Override
            public void OnClose() {
                Logger.d("ShowAdBanner OnClose");
            }

            @Override
            public void OnError(String errMsg) {
                Logger.d("ShowAdBanner OnError errMsg:" + errMsg);
            }
        });
    }

    public static void hideBanner() {
        Sun.CloseBanner();
    }
    public static void showNative() {
        // Both positions use offset 0: the ad appears at the center and its close control at the
        // bottom.
        TempLateInfo.PosInfo showPos = new TempLateInfo.PosInfo(TEMPLATE_POS.Center, 0);
        TempLateInfo.PosInfo closePos = new TempLateInfo.PosInfo(TEMPLATE_POS.Bottom, 0);

        Sun.ShowTempLate(new TempLateInfo(TEMPLATE_TYPE.T_IMG_B_TXT_BIG, showPos, closePos), new IResult() {
            @Override
            public void OnShow() {
                Logger.d("TempLate OnShow");
            }

            @Override
            public void OnClose() {
                Logger.d("TempLate OnClose");
            }

            @Override
            public void OnError(String errMsg) {
                Logger.d("TempLate  OnError:" + errMsg);
            }
        });

    }
    public static void hideNative() {
        // Must pass the same template type that showNative used, or the template it opened stays
        // on screen.
        Sun.CloseTempLate(TEMPLATE_TYPE.T_IMG_B_TXT_BIG);
    }

    public static void showNativeBanner() {
        TempLateInfo.PosInfo showPos = new TempLateInfo.PosInfo(TEMPLATE_POS.Center, 0);
        TempLateInfo.PosInfo closePos = new TempLateInfo.PosInfo(TEMPLATE_POS.Bottom, 0);

        // Same positions as showNative, but a different template type, so hideNativeBanner closes
        // this one without touching the showNative template.
        Sun.ShowTempLate(new TempLateInfo(TEMPLATE_TYPE.L_IMG_R_TXT_TITLE_A, showPos, closePos), new IResult() {
            @Override
            public void OnShow() {
                Logger.d("TempLate OnShow");
            }

            @Override
            public void OnClose() {
                Logger.d("TempLate OnClose");
            }

            @Override
            public void OnError(String errMsg) {
                Logger.d("TempLate  OnError:" + errMsg);
            }
        });
    }

    /**
     * Paired with hideCustomBanner rather than hideBanner, since it goes through the custom-banner
     * SDK calls.
     */
    public static void ShowCustomBanner() {
        Sun.ShowCustomBanner(BANNER_TYPE.BottomCenter, new IResult() {
            @Override
            public void OnShow() {
                Logger.d("ShowAdBanner OnShow");
            }

            @Override
            public void OnClose() {
                Logger.d("ShowAdBanner OnClose");
            }

            @Override
            public void OnError(String errMsg) {
                Logger.d("ShowAdBanner OnError：" + errMsg);
            }
        });

    }

    public static void hideCustomBanner() {
        Sun.CloseCustomBanner();

    }
    public static void hideNativeBanner() {
        Sun.CloseTempLate(TEMPLATE_TYPE.L_IMG_R_TXT_TITLE_A);
    }
    public static int  Banner=15;
    // Fetches the remote config and stores its "Angel" flag in setSwitch1.
    public static void getSwitch(int Type) {
        Logger.d("进入getSwitch");
        try {
            Sun.GetConfig(new ICallBack() {
                @Override
                public void Args(Object... args) {
                    // Assumes the first callback argument is a JSONObject; any other type throws
                    // ClassCastException here.
                    JSONObject jsonObject=(JSONObject) args[0];
                    Logger.d("获取配置信息1 ："+ jsonObject.toString());
                    try {

                        // Parsing to int and back normalises the flag, so "007" is stored as "7".
                        // A missing "Angel" key throws JSONException, which is caught and leaves
                        // setSwitch1 unchanged. A non-numeric value throws NumberFormatException,
                        // which this catch does not handle.
                        setSwitch1= String.valueOf(Integer.parseInt(jsonObject.getString("Angel")));
                        Logger.d("获取配置信息2_天使开关："+ Integer.parseInt(jsonObject.getString("Angel"))+"---"+ setSwitch1);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void Done(Object... args) {
                    // Only logs; setSwitch1 is written in Args, not here.
                    Logger.d("获取配置信息_Done："+ ((JSONObject) args[0]).toString());

                }

                @Override
                public void Error(Object... args) {
                    // Casts the error payload to JSONObject as well, so a payload of another type
                    // throws before the log line.
                    JSONObject jsonObject=(JSONObject) args[0];

                    Logger.d("获取配置信息_Error："+ jsonObject.toString());




                }
            });
        } catch (Exception e) {
            // Catches only exceptions thrown while GetConfig is being called, not ones thrown
            // later inside the callback methods.
            Logger.d("---" + e);

        }


    }



}
