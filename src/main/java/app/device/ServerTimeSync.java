package app.device;

import app.lock2.AppPreferences;
import app.session.SessionDetails;

import hc.u_2;
import hc.w_2;
import hc.z_2;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class ServerTimeSync implements Runnable {
  @Override
  public final void run() {
    u_2 client = new u_2();
    try {
      w_2.a_2 builder = new w_2.a_2();
      builder.e("https://api.vendor.example/api/support/app");
      w_2 request = new w_2(builder);

      z_2 execute = client.a(request).e();

      // The server's HTTP Date header is used as the reference clock.
      String responseDate = z_2.e(execute, "Date");
      execute.close();

      // Locale.ENGLISH is required because the header's day and month names are English regardless
      // of device locale.
      long dateFormatted = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.ENGLISH)
              .parse(responseDate).getTime();

      long timeShift = dateFormatted - System.currentTimeMillis();
      // Any shift under five minutes, including a negative one, counts as none and is not saved,
      // so an earlier stored value remains.
      if (timeShift < 5 * 60 * 1000) {
        SessionDetails.timeShift = 0L;
      } else {
        SessionDetails.timeShift = timeShift;
        AppPreferences.preferences.edit().putLong("TimeShift", timeShift).apply();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
