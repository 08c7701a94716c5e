/*
 * Gathers the paths of the app's log files: each file written by a logback FileAppender, flushed
 * first so its content is current, plus one crash log path under the external files directory. The
 * constructor only pulls collaborators from App.component.
 */
package app.facades.flow;

import app.App;

import app.di.AppComponent;
import app.locks.CommunicationsKit;
import app.settings.DeviceSettings;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.Appender;
import ch.qos.logback.core.FileAppender;
import ch.qos.logback.core.rolling.RollingFileAppender;

import com.valnovel.app.private_.LockDeviceManager;
import com.valnovel.ui.SmartKeyApplication;

import java.io.File;

import java.util.HashSet;
import java.util.Iterator;

import org.slf4j.LoggerFactory;

public final class LogFileCollector {
    public CommunicationsKit keyRepository;

    public LogFileCollector() {
        super();
        final AppComponent component = App.component;
        final LockDeviceManager lockDeviceManager = component.lockDeviceManagerProvider.get();
        keyRepository = component.communicationsKitProvider.get();
        final DeviceSettings deviceSettings = component.deviceSettingsProvider.get();
    }

    public HashSet<String> collectLogFiles() {
        final HashSet<String> set = new HashSet<>();
        // The cast to LoggerContext assumes SLF4J is bound to logback; with any other binding it
        // throws ClassCastException.
        for (final Logger logger : ((LoggerContext) LoggerFactory.getILoggerFactory()).getLoggerList()) {
            final Iterator<Appender<ILoggingEvent>> iterator = logger.iteratorForAppenders();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                // RollingFileAppender extends FileAppender, so rolling logs are included, and the
                // set drops duplicate paths from loggers that share an appender.
                if (next instanceof FileAppender) {
                    final FileAppender rollingFileAppender = (FileAppender) next;
                    try {
                        // Flushes before recording so buffered events reach the file. If the flush
                        // throws, the path is not added and the loop moves on.
                        rollingFileAppender.getOutputStream().flush();
                        set.add(rollingFileAppender.getFile());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // The crash log MainActivity's logcat keeps in the app's external files dir; its path is
        // always added, whether or not the file exists.
        set.add(new File(SmartKeyApplication.Companion.getInstance().getExternalFilesDir("log"), "crash_logs.txt").getPath());
        return set;
    }
}
