// Stand-in for the Unity engine. UnitySendMessage prints the message it would deliver to the game.
// main does the game's part: args[0] names the plugin class; each further argument, "method" or
// "method:N", is called in order as a public static method (no argument, or one int), as
// CallStatic does; then each public static field is printed as "name = value", as GetStatic reads it.
package com.unity3d.player;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String method, String message) {
        System.out.println("UnitySendMessage " + gameObject + " " + method + " \"" + message + "\"");
    }

    public static void main(String[] args) throws Exception {
        Class<?> plugin = Class.forName(args[0]);
        for (int i = 1; i < args.length; i++) {
            String[] call = args[i].split(":", 2);
            if (call.length == 1) {
                plugin.getMethod(call[0]).invoke(null);
            } else {
                plugin.getMethod(call[0], int.class).invoke(null, Integer.parseInt(call[1]));
            }
        }
        for (Field field : plugin.getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                System.out.println(field.getName() + " = " + field.get(null));
            }
        }
    }
}
