/*
 * Checks the static adManager plugin against the stub ad SDK by capturing what it prints to
 * standard output and asserting on the callback lines and their order. Every test sends System.out
 * through run, and restore puts the real stream back and clears sun.config after each test, so
 * neither leaks into the next. The stub SDK keeps open ads in static state, so within a test the
 * order of calls matters.
 */
package demo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AdManagerTest {
    /**
     * Captured when the test instance is built, before any redirection, so restore can put the
     * real stream back.
     */
    private final PrintStream stdout = System.out;

    @TempDir
    Path dir;

    @AfterEach
    void restore() {
        System.setOut(stdout);
        System.clearProperty("sun.config");
    }

    /**
     * Runs the calls in order into one buffer; it never restores System.out itself. UTF-8 on both
     * ends keeps the Chinese log text intact for the comparison in
     * getSwitchKeepsTheFlagWhenTheConfigFailsIt.
     */
    private static String run(Runnable... calls) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        for (Runnable call : calls) {
            call.run();
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    @Test
    void showRewardSendsOneRewardMessageToTheGame() {
        String out = run(adManager::showReward);
        assertTrue(out.contains("ShowVideo OnReward"), out);
        // A limit of -1 keeps trailing empty pieces, so the piece count minus one is the number of
        // occurrences; one message gives two pieces, hence 1.
        assertEquals(1, out.split("UnitySendMessage", -1).length - 1, out);
        assertTrue(out.contains("UnitySendMessage Nativebridge Callback_RewardAd \"\"\n"), out);
    }

    @Test
    void showCustomShowsFirstOrSecondAndNothingElse() {
        assertTrue(run(() -> adManager.ShowCustom(1)).contains("custom ad FIRST\nShowCustom OnShow"));
        assertTrue(run(() -> adManager.ShowCustom(2)).contains("custom ad SECOND\nShowCustom OnShow"));
        // Any other number must print nothing at all, not even a log line.
        assertEquals("", run(() -> adManager.ShowCustom(3)));
    }

    private static void assertShowThenHide(String log, Runnable show, Runnable hide) {
        String out = run(show, hide);
        int shown = out.indexOf(log + " OnShow");
        // Both ad kinds behind each prefix log the same text, so only the hide call given here can
        // make OnClose appear after OnShow.
        assertTrue(shown >= 0 && out.indexOf(log + " OnClose") > shown, out);
    }

    @Test
    void eachShownAdClosesWithItsOwnHide() {
        assertShowThenHide("ShowAdBanner", adManager::showBanner, adManager::hideBanner);
        assertShowThenHide("TempLate", adManager::showNative, adManager::hideNative);
        assertShowThenHide("TempLate", adManager::showNativeBanner, adManager::hideNativeBanner);
        assertShowThenHide("ShowAdBanner", adManager::ShowCustomBanner, adManager::hideCustomBanner);
    }

    @Test
    void anotherAdsHideLeavesItOpen() {
        // The custom banner left open here is the one the next line closes, so these lines must
        // stay in this order.
        assertFalse(run(adManager::ShowCustomBanner, adManager::hideBanner).contains("OnClose"));
        assertTrue(run(adManager::hideCustomBanner).contains("ShowAdBanner OnClose"));
        assertFalse(run(adManager::showNativeBanner, adManager::hideNative).contains("OnClose"));
        assertTrue(run(adManager::hideNativeBanner).contains("TempLate OnClose"));
    }

    private String getSwitch(String config) throws Exception {
        // A null config picks a name that is never written, so reading it fails with
        // NoSuchFileException.
        Path file = dir.resolve(config == null ? "missing.json" : "config.json");
        if (config != null) {
            Files.writeString(file, config);
        }
        System.setProperty("sun.config", file.toString());
        // Seeding the flag with 5 lets each test tell a kept value from a newly parsed one.
        adManager.setSwitch1 = "5";
        return run(() -> adManager.getSwitch(0));
    }

    @Test
    void getSwitchStoresTheParsedAngelFlag() throws Exception {
        // "007" coming back as "7" shows that the value went through number parsing, not a plain
        // string copy.
        getSwitch("{\"Angel\": \"007\"}");
        assertEquals("7", adManager.setSwitch1);
    }

    @Test
    void getSwitchKeepsTheFlagWhenTheConfigFailsIt() throws Exception {
        getSwitch("{\"Other\": \"1\"}");
        assertEquals("5", adManager.setSwitch1);
        // A non-numeric Angel value throws NumberFormatException while parsing, which is printed
        // after "---", and the flag stays 5.
        assertTrue(getSwitch("{\"Angel\": \"abc\"}").contains("---java.lang.NumberFormatException"));
        assertEquals("5", adManager.setSwitch1);
        String out = getSwitch(null);
        // The stub SDK reports the missing file through Error with the exception text under msg,
        // and the log line printed on success must not appear.
        assertTrue(out.contains("获取配置信息_Error：{\"msg\":\"java.nio.file.NoSuchFileException") && !out.contains("获取配置信息1"), out);
        assertEquals("5", adManager.setSwitch1);
    }
}
