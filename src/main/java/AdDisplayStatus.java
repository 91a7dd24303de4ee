public class AdDisplayStatus {

    public static final String STATUS_STARTED = "STARTED";
    public static final String STATUS_LOAD = "LOAD";
    public static final String STATUS_PAUSED = "PAUSED";
    public static final String STATUS_FINISHED = "FINISHED";
    public static final String ACTION_CHANGELOCATION = "CHANGELOCATION";
    public static final String ACTION_CHANGEAD = "CHANGEAD";
}
