/*
 * Holds a ServiceDelegate, which is passed to l0_2.i before it is stored.
 */
package app.analytics;

import com.google.android.gms.common.internal.l0_2;

public final class ServiceHolder {
  public final ServiceDelegate service;

  public ServiceHolder(ServiceDelegate appContainer) {
    l0_2.i(appContainer);
    this.service = appContainer;
  }
}
