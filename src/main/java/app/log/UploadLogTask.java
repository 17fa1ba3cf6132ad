package app.log;

import android.os.AsyncTask;

/**
 * Uploads today's logs in the background with the token given to execute(token), then tells the
 * listener on the main thread.
 */
public class UploadLogTask extends AsyncTask<String, Void, Boolean> {

    public interface Listener {
        void onSuccess();

        void onFailure();
    }

    private final Listener listener;

    public UploadLogTask(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected Boolean doInBackground(String... tokens) {
        return new LogUploader(null, null).uploadNow(tokens[0]);
    }

    @Override
    protected void onPostExecute(Boolean ok) {
        if (ok) {
            listener.onSuccess();
        } else {
            listener.onFailure();
        }
    }
}
