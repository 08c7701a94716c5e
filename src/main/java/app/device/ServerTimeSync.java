/*
 * Measures how far the server clock, read from the Date header of a support request, runs ahead of
 * the local clock. It stores that shift in SessionDetails.timeShift and saves large shifts under
 * TimeShift.
 */
package app.device;

import com.valnovel.ui.util.UiPreferencesManager;
import app.session.SessionDetails;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class ServerTimeSync implements Runnable {
  @Override
  public final void run() {
    OkHttpClient client = new OkHttpClient();
    try {
      Request.Builder builder = new Request.Builder();
      // the system property support.url points the fixed host elsewhere (the key-server stand-in)
      builder.url(System.getProperty("support.url", "https://api.vendor.example") + "/api/support/app");
      Request request = builder.build();

      Response execute = client.newCall(request).execute();

      // A missing Date header makes the parse below throw, and the catch leaves timeShift as it
      // was.
      String responseDate = execute.header("Date");
      execute.close();

      long dateFormatted = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.ENGLISH)
              .parse(responseDate).getTime();

      long timeShift = dateFormatted - System.currentTimeMillis();
      // Shifts under five minutes, including every negative shift, count as zero and are not
      // saved. A server 10 minutes ahead gives 600000 ms, which is stored; one 10 minutes behind
      // gives -600000, which resets the shift to 0.
      if (timeShift < 5 * 60 * 1000) {
        SessionDetails.timeShift = 0L;
      } else {
        SessionDetails.timeShift = timeShift;
        UiPreferencesManager.preferences.edit().putLong("TimeShift", timeShift).apply();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
