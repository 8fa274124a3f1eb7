/*
 * Lets Dagger set the notification scheduler on a RebootReceiver from outside the class. This
 * works only because the field is package-private and this class lives in the same package.
 */
package com.elnotor.receivers;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import tech.torravel.fitapps_notification.NotificationScheduler;

/**
 * Dagger members injector for RebootReceiver's package-private field.
 */
@QualifierMetadata
@DaggerGenerated
public final class RebootReceiver_MembersInjector {
  @InjectedFieldSignature("com.elnotor.receivers.RebootReceiver.notificationScheduler")
  public static void injectNotificationScheduler(RebootReceiver instance,
      NotificationScheduler notificationScheduler) {
    instance.notificationScheduler = notificationScheduler;
  }
}
