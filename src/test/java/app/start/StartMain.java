package app.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The program's start under Robolectric (the app's host here):
 * {@code mvn -o -q test-compile exec:java} launches the manifest's launcher activity, lets the Application start,
 * follows each activity the app itself starts, prints the names reached and saves a PNG of each under
 * target/screens/. {@code -Dexec.args="<ActivityClass> key=value ..."} starts that one activity with those extras
 * (values: true/false, integers, or text) and follows from there.
 */
public final class StartMain {
    private static final String APP = "weightloss.weightlossforwomen.workoutforwomen.womenworkout.BaseApplication";

    public static void main(String[] args) {
        System.setProperty(StartScenario.ARGS, String.join("\u0001", args));
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Class<?> scenario = app.start.withapp.AppStartScenario.class;
        try {
            Class.forName(APP);
        } catch (ClassNotFoundException e) {
            System.out.println(APP + " is not in the build yet: starting with a plain Application");
            scenario = StartScenario.class;
        }
        Result result = new JUnitCore().run(scenario);
        for (Failure failure : result.getFailures()) {
            System.out.println("START FAILED: " + failure.getMessage());
            System.out.println(failure.getTrace());
        }
        System.out.println(result.wasSuccessful() ? "START DONE" : "START FAILED");
        // Robolectric leaves its looper threads running: end the JVM (exec:java runs in Maven's) here.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
