package app.start.withapp;

import app.start.StartScenario;
import org.junit.Test;

/** The start with the manifest's Application, BaseApplication (set in this package's robolectric.properties). */
public class AppStartScenario extends StartScenario {
    @Test
    @Override
    public void start() throws Exception {
        super.start();
    }
}
