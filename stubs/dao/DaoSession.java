// Stand-in for Flutter's FlutterInjector (io.flutter; not served by Maven Central), under the name the code imports:
// the one shared instance that hands out the engine's parts. No Flutter engine runs in this app.
package dao;

public final class DaoSession {
    private static DaoSession instance;

    private DaoSession() {
    }

    public static synchronized DaoSession instance() {
        if (instance == null) {
            instance = new DaoSession();
        }
        return instance;
    }
}
