package shared;

import android.app.PendingIntent;

/** Builds statuses. */
public final class StatusFactory {
    private StatusFactory() {}

    public static Status create(int code, String message, PendingIntent resolution) {
        return new Status(code, message, resolution);
    }

    /** A status code, with its message and the intent that may resolve it. */
    public static final class Status {
        public final int code;
        public final String message;
        public final PendingIntent resolution;

        Status(int code, String message, PendingIntent resolution) {
            this.code = code;
            this.message = message;
            this.resolution = resolution;
        }
    }
}
