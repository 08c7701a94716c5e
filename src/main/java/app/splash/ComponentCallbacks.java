/*
 * Packs many unrelated callback interfaces into one class, choosing the behaviour by the kind
 * fixed at construction. f, accept, parse and create switch on kind; the other methods ignore it.
 * accept either emits one item and completes a flow, or resets a statistics counter and clears the
 * stored statistics. parse either delegates or builds a BinaryImage from a JSON object. create
 * either returns a scheduled executor or builds an installations component from the container.
 */
package app.splash;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.JsonReader;
import android.view.View;

import app.calendar.CalendarSystem;
import app.callbacks.FailureListener;
import app.components.ComponentContainer;
import app.components.ComponentFactory;
import app.components.RegistrarProcessor;
import app.crashdata.BinaryImage;
import app.crashdata.TextEncoding;
import app.datepicker.WeekFunction;
import app.encoders.DataEncoder;
import app.functions.Consumer;
import app.functions.Transformer;
import app.notify.TransportNotifier;
import app.platforminfo.VersionComponent;
import app.reactive.Emitter;
import app.reactive.Flow;
import app.reactive.FlowEmitter;
import app.reportjson.ReportJsonParser;
import app.statistics.StatisticsManager;
import com.valnovel.ui.util.UiPreferencesManager;
import app.time.CalendarUtils;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.internal.MultiViewUpdateListener;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.valnovel.app.internal.database.StatisticsRepository;
import com.valnovel.app.internal.network.MessageResult;
import com.valnovel.ui.screens.debug.ShakeDetector;

import io.realm.Realm;
import io.realm.internal.ObjectServerFacade;
import io.realm.internal.OsSharedRealm;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import org.slf4j.Logger;

public final class ComponentCallbacks implements FailureListener, MultiViewUpdateListener.a_2, VersionComponent.Extractor, ComponentFactory, ReportJsonParser.ObjectParser, Continuation, Flow.OnSubscribe, Consumer, Transformer, ObjectServerFacade.RealmInstanceFactory, WeekFunction, RegistrarProcessor {
  /**
   * Set once in the constructor. A value that matches no case falls to each switch's default
   * branch.
   */
  public final int kind;

  public ComponentCallbacks(int kind) {
    this.kind = kind;
  }

  @Override
  public final void f(final ValueAnimator valueAnimator, final View view) {
    // Kind 2 takes the c update and every other kind takes d.
    switch (this.kind) {
      case 2:
        MultiViewUpdateListener.c(valueAnimator, view);
        return;
      default:
        MultiViewUpdateListener.d(valueAnimator, view);
        return;
    }
  }

  @Override
  public final void accept(Object obj) {
    switch (this.kind) {
      case 10:
        // A non-FlowEmitter argument throws ClassCastException. One new Object is sent before the
        // completion, so subscribers get exactly one item.
        Emitter emitter = (FlowEmitter) obj;
        Object lock = TransportNotifier.LOCK;
        emitter.onNext(new Object());
        emitter.onComplete();
        return;
      // Every other kind expects a MessageResult. It writes 0 under the StatisticsCounter key, saving
      // with commit or apply as the flag says, then removes all statistics records.
      default:
        MessageResult result = (MessageResult) obj;
        Logger logger = StatisticsManager.logger;
        String key = UiPreferencesManager.Defaults.StatisticsCounter.toString();
        boolean commitNow = UiPreferencesManager.Defaults.StatisticsCounter.isForceCommit();
        SharedPreferences.Editor edit = UiPreferencesManager.preferences.edit().putInt(key, 0);
        // commit writes synchronously on this thread; apply queues the write. Either way, the
        // records are removed afterward.
        if (commitNow)
        {
          edit.commit();
        }
        else
        {
          edit.apply();
        }
        StatisticsRepository.removeAll();
        return;
    }
  }

  @Override
  public final Object parse(JsonReader jsonReader) throws IOException {
    // Kind 7 delegates to the generic object parser; every other kind reads one binary-image
    // object.
    switch (this.kind) {
      case 7:
        return ReportJsonParser.parseObject(jsonReader);
      default:
        DataEncoder encoder = ReportJsonParser.encoder;
        BinaryImage.Builder builder = new BinaryImage.Builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
          String nextName = jsonReader.nextName();
          nextName.getClass();
          // 65535 marks an unknown key. The hash switch narrows the candidates and equals confirms
          // the match, guarding against collisions. "size" gives 1, while a key like "arch" keeps
          // 65535 and is skipped at the default branch.
          char c = 65535;
          switch (nextName.hashCode()) {
            case 3373707:
              if (nextName.equals("name")) {
                c = 0;
              }
              break;
            case 3530753:
              if (nextName.equals("size")) {
                c = 1;
              }
              break;
            case 3601339:
              if (nextName.equals("uuid")) {
                c = 2;
              }
              break;
            case 1153765347:
              if (nextName.equals("baseAddress")) {
                c = 3;
              }
              break;
          }
          switch (c) {
            case 0:
              String nextString = jsonReader.nextString();
              // A null name is rejected here with "Null name" instead of being stored.
              if (nextString == null) {
                throw new NullPointerException("Null name");
              }
              builder.name = nextString;
              break;
            case 1:
              // A repeated key overwrites the earlier value, since each read assigns the builder
              // field directly.
              builder.size = jsonReader.nextLong();
              break;
            case 2:
              // The value is decoded as Base64 without line wraps and turned into text with
              // TextEncoding.CHARSET. Malformed Base64 makes Base64.decode throw
              // IllegalArgumentException.
              builder.uuid = new String(Base64.decode(jsonReader.nextString(), Base64.NO_WRAP), TextEncoding.CHARSET);
              break;
            case 3:
              builder.baseAddress = jsonReader.nextLong();
              break;
            default:
              jsonReader.skipValue();
              break;
          }
        }
        // endObject must follow the loop so the reader leaves this object's closing brace consumed
        // for the caller.
        jsonReader.endObject();
        return builder.build();
    }
  }

  @Override
  public final Integer compute(Long time, CalendarSystem calendar) {
    // Week index in the year is the day offset from the year's first day, divided by 7, plus 1.
    // Offset 13 gives 13/7 + 1 = 2, and offsets 0 to 6 give 1.
    return (calendar.dayNumber(CalendarUtils.yearOf(time), CalendarUtils.monthOf(time), CalendarUtils.dayOf(time))
        - calendar.firstDayNumber(CalendarUtils.yearOf(time))) / 7 + 1;
  }

  /**
   * Ignores kind and returns whatever the registrar helper derives from the context.
   */
  @Override
  public final String extract(Context context) {
    return FirebaseCommonRegistrar.a(context);
  }

  /**
   * Returns the registrar's component list as given, with no filtering.
   */
  @Override
  public final List process(ComponentRegistrar registrar) {
    return registrar.getComponents();
  }

  /**
   * Reported failures are dropped; nothing is logged or rethrown.
   */
  @Override
  public final void onFailure(Exception exception) {
  }
  @Override
  public final Object create(ComponentContainer container) {
    // Kind 0 returns the executor held by ExecutorsRegistrar. Every other kind builds the
    // installations component from the container.
    switch (this.kind) {
      case 0:
        return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
      default:
        return FirebaseInstallationsRegistrar.a(container);
    }
  }

  /**
   * Returns -1 for every task without looking at its result or state.
   */
  @Override
  public final Object then(Task task) {
    Object value = com.google.firebase.messaging.l_2.c;
    return -1;
  }
  @Override
  public final Realm createInstance(OsSharedRealm osSharedRealm) {
    return Realm.createInstance(osSharedRealm);
  }
  @Override
  public final Object apply(Object object) {
    // Anything other than a List throws ClassCastException before conversion.
    return ShakeDetector.convert((List)object);
  }
}
