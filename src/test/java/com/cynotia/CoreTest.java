package com.cynotia;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.hosts.models.QualityOption;
import app.media.extractor.AdBuilder;
import backend.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The shared core the play and download jobs rest on: the supported-host resolver. */
@RunWith(RobolectricTestRunner.class)
public class CoreTest {
    private static StandInServer server;

    @BeforeClass
    public static void startBackend() {
        server = Screen.backend(StandInServer.DEFAULT_SEED);
    }

    private static List<String> resolve(String link) {
        List<String> answers = new ArrayList<>();
        AdBuilder builder = new AdBuilder(RuntimeEnvironment.getApplication());
        builder.callback = new AdBuilder.ActionCallback() {
            @Override
            public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
                for (QualityOption option : qualities) {
                    answers.add(option.quality + " " + option.url + " " + multiple);
                }
            }

            @Override
            public void onError() {
                answers.add("error");
            }
        };
        builder.resolve(link);
        Screen screen = new Screen();
        for (int i = 0; i < 100 && answers.isEmpty(); i++) {
            screen.settle(50);
        }
        return answers;
    }

    @Test
    public void resolverGivesASeededLinksQualitiesAndAnErrorForAnUnknownLink() {
        List<String> known = resolve(server.baseUrl() + "hosted/long-harbor");
        assertEquals(List.of("720p " + server.baseUrl() + "media/long-harbor-720.mp4 true",
                "480p " + server.baseUrl() + "media/long-harbor-480.mp4 true"), known);
        assertEquals(List.of("error"), resolve(server.baseUrl() + "hosted/nothing-here"));
        assertTrue(server.requests().contains("GET /api/resolve"));
    }
}
