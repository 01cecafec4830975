// Stand-in for the ad SDK: it fetches and draws no ads. Each call prints what it would show or
// close and calls its callback at once, on the caller's thread. A banner, the custom banner and
// each template type stay open with their callback until their own Close* call.
package com.sun.sdk;

import com.sun.common.enums.BANNER_TYPE;
import com.sun.common.enums.CUSTOM_TYPE;
import com.sun.common.enums.TEMPLATE_TYPE;
import com.sun.common.infos.TempLateInfo;
import com.sun.common.interfaces.ICallBack;
import com.sun.common.interfaces.IResult;
import com.sun.common.interfaces.IVideoResult;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Sun {
    private static IResult banner;
    private static IResult customBanner;
    private static final Map<TEMPLATE_TYPE, IResult> templates = new EnumMap<>(TEMPLATE_TYPE.class);

    public static void ShowVideo(IVideoResult callback) {
        System.out.println("Sun: rewarded video played to its end");
        callback.OnReward();
        callback.OnClose();
    }

    public static void ShowCustom(CUSTOM_TYPE type, IResult callback) {
        show("custom ad " + type, callback);
    }

    public static void ShowBanner(BANNER_TYPE type, IResult callback) {
        banner = show("banner " + type, callback);
    }

    public static void CloseBanner() {
        banner = close("banner", banner);
    }

    public static void ShowCustomBanner(BANNER_TYPE type, IResult callback) {
        customBanner = show("custom banner " + type, callback);
    }

    public static void CloseCustomBanner() {
        customBanner = close("custom banner", customBanner);
    }

    public static void ShowTempLate(TempLateInfo info, IResult callback) {
        templates.put(info.type, show("template " + info.type + " at " + info.showPos
                + ", close control at " + info.closePos, callback));
    }

    public static void CloseTempLate(TEMPLATE_TYPE type) {
        close("template " + type, templates.remove(type));
    }

    // Reads the remote config from the file named by the system property sun.config.
    public static void GetConfig(ICallBack callback) {
        JSONObject config;
        try {
            config = new JSONObject(Files.readString(Path.of(System.getProperty("sun.config", "stubs/config.json"))));
        } catch (IOException | JSONException e) {
            callback.Error(new JSONObject(Collections.singletonMap("msg", e.toString())));
            return;
        }
        callback.Args(config);
        callback.Done(config);
    }

    private static IResult show(String what, IResult callback) {
        System.out.println("Sun: show " + what);
        callback.OnShow();
        return callback;
    }

    private static IResult close(String what, IResult callback) {
        if (callback == null) {
            System.out.println("Sun: no " + what + " open to close");
        } else {
            System.out.println("Sun: close " + what);
            callback.OnClose();
        }
        return null;
    }
}
