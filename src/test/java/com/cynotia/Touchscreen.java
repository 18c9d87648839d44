/*
 * Drives the app from text commands. The class setup starts the back end once; run launches the
 * splash activity through a launcher intent, then reads standard input line by line, echoes each
 * command with "> " and hands it to the Screen helper. main runs only run through JUnitCore and
 * turns its result into the exit status.
 */
package com.cynotia;

import android.content.Intent;
import android.provider.Settings;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import backend.StandInServer;

/**
 * The start command: the stand-in back end, then EasyPlexApp and SplashActivity under Robolectric, launched as
 * the launcher does, on a device with an ANDROID_ID. Reads one command a line from standard input: screen, tap X, hold X, type ID TEXT, back, wait MS,
 * shot FILE, answer [KEY=VALUE ...], answer file PATH, push ID. With no input it prints the first screen after the splash.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Touchscreen {

    @BeforeClass
    public static void startBackend() {
        // The seed comes from the cynotia.seed system property, or the server's default seed when
        // unset; the printed base URL shows which back end the run uses.
        System.out.println("stand-in back end: " + Screen.backend(System.getProperty("cynotia.seed", StandInServer.DEFAULT_SEED)).baseUrl());
    }

    @Test
    public void run() throws Exception {
        // Set before the launch so an ANDROID_ID is already there when the splash starts.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5d3c9a1e7f20b864");
        Screen screen = new Screen();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), "com.cynotia.ui.splash.SplashActivity");
        screen.launch(launcher);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        boolean any = false;
        // Reads until end of input; blank lines are skipped without setting any.
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            any = true;
            System.out.println("> " + line);
            // Split into at most three words so that in "type ID TEXT" the text keeps its spaces.
            // arg is everything after the first space: "tap Pay with PayPal" gives "Pay with
            // PayPal", and a bare command gives an empty arg.
            String[] words = line.split(" ", 3);
            String arg = line.contains(" ") ? line.substring(line.indexOf(' ') + 1) : "";
            switch (words[0]) {
                case "screen":
                    System.out.print(screen.describe());
                    break;
                case "tap":
                    if (!screen.tap(arg)) {
                        System.out.println("no view " + arg);
                    }
                    break;
                case "hold":
                    if (!screen.hold(arg)) {
                        System.out.println("no long-clickable view " + arg);
                    }
                    break;
                case "answer":
                    // The file form needs exactly three words with "file" second. Otherwise arg is
                    // split only before a space-led KEY= token, so "answer a=1 b=x y" gives
                    // ["a=1", "b=x y"].
                    boolean answered = words.length == 3 && words[1].equals("file") ? screen.answerFile(words[2])
                            : screen.answer(arg.isEmpty() ? new String[0] : arg.split(" +(?=[^ =]+=)"));
                    if (!answered) {
                        System.out.println("no screen waits for another app's answer");
                    }
                    break;
                case "type":
                    // The length check comes first, so words[2] is never read when the text is
                    // missing.
                    if (words.length < 3 || !screen.type(words[1], words[2])) {
                        System.out.println("no text field " + (words.length > 1 ? words[1] : ""));
                    }
                    break;
                case "push":
                    // A push message naming a title by its id, as Firebase Messaging delivers it to the app.
                    com.google.firebase.messaging.FirebaseMessaging.deliver(RuntimeEnvironment.getApplication(), java.util.Map.of("tmdb", arg));
                    screen.settle(0);
                    break;
                case "back":
                    screen.back();
                    break;
                case "wait":
                    // A non-numeric wait throws NumberFormatException, which fails run; main then
                    // prints the trace and exits 1.
                    screen.settle(Long.parseLong(arg));
                    break;
                case "shot":
                    screen.shot(arg);
                    System.out.println("saved " + arg);
                    break;
                default:
                    System.out.println("commands: screen, tap <id or text>, hold <id or text>, type <id> <text or number>, back, wait <ms>, shot <file.png>, answer [key=value ...], answer file <path>, push <title id>");
            }
        }
        // Only with no commands at all: waits past the splash, then prints the screen it leads to.
        if (!any) {
            screen.settle(7000);
            System.out.print(screen.describe());
        }
    }

    public static void main(String[] args) {
        // Runs just the run test, after the class's @BeforeClass setup.
        Result result = new JUnitCore().run(Request.method(Touchscreen.class, "run"));
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
