package app.speaker;

/** Receives the text an announcement was about, once it has been spoken (or skipped). */
public interface MessageReceiver {
    void onReceiveText(String text);
}
