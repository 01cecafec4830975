// Stand-in for the game-center SDK's logger: prints each line to standard output.
package com.xiaomi.gamecenter.sdk.log;

public class Logger {
    public static void d(String msg) {
        System.out.println(msg);
    }
}
