/*
 * Runnable that fills a p9_2 record from a za_2 config, the callback's payload, a tag and the
 * system language tags, stores it on the callback as Y, then passes the callback to config.c.a.
 */
package app.core;

import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Locale;

import app.core.hb_2;
import app.core.jb_2;
import app.core.lb_2;
import app.core.n7_2;
import app.core.o7_2;
import app.core.p9_2;
import app.core.pa_2;
import app.core.r9_2;
import app.core.ra_2;
import app.core.t2_2;
import app.core.za_2;

public final class LocaleConfigTask implements Runnable {
   public final za_2 config;
   public final ra_2 callback;
   public final n7_2 metadata;
   public final String tag;

   public LocaleConfigTask(za_2 config, ra_2 callback, n7_2 metadata, String tag) {
      this.config = config;
      this.callback = callback;
      this.metadata = metadata;
      this.tag = tag;
   }

   @Override
   public final void run() {
      za_2 config = this.config;
      ra_2 callback = this.callback;
      n7_2 metadata = this.metadata;
      String tag = this.tag;
      // The callback must be an oo.e_2 whose X is an o7_2, or these casts throw
      // ClassCastException; the payload receives metadata before the record is built.
      oo.e_2 event = (oo.e_2)callback;
      o7_2 payload = (o7_2)event.X;
      payload.b = metadata;
      r9_2 info = payload.a;
      String infoValue;
      // infoValue falls back to "NA" when the payload has no r9_2, or when its d is null or empty.
      if (info != null) {
         infoValue = info.d;
         int unusedMarker = t2_2.a;
         if (infoValue == null || infoValue.isEmpty()) {
            infoValue = "NA";
         }
      } else {
         infoValue = "NA";
      }

      p9_2 record = new p9_2();
      record.a = config.a;
      record.b = config.b;
      lb_2 languageTags;
      // The system language tags are collected once and cached for all tasks.
      synchronized (za_2.class) {
         languageTags = za_2.j;
         // The null check runs while holding the za_2.class lock, so two first runs cannot both
         // build and store the list.
         if (languageTags == null) {
            LocaleList list = a5.f_2.a(Resources.getSystem().getConfiguration());
            a5.k_2 locales = new a5.k_2(new a5.l_2(list));
            pa_2 collected = new pa_2();
            for (int i = 0; i < locales.b(); i++) {
               Locale locale = locales.a.a.get(i);
               com.google.android.gms.common.internal.k_2 logger = yn.c_2.a;
               collected.a(locale.toLanguageTag());
            }
            collected.c = true;
            Object[] items = collected.a;
            int count = collected.b;
            hb_2 emptyHolder = jb_2.X;
            // With no system locales, the shared lb_2.z0 is used instead of a new lb_2 over an
            // empty array.
            if (count == 0) {
               languageTags = lb_2.z0;
            } else {
               languageTags = new lb_2(items, count);
            }
            za_2.j = languageTags;
         }
      }
      record.e = languageTags;
      record.h = Boolean.TRUE;
      record.d = infoValue;
      record.c = tag;
      // Uses the value from config.f.h(), cast to String, when config.f.k() is true; otherwise
      // config.d.a() supplies it.
      record.f = config.f.k() ? (String)config.f.h() : config.d.a();
      record.j = 10;
      record.k = config.h;
      event.Y = record;
      config.c.a(callback);
   }
}
