/*
 * Contract for building a Datadog request from a view model and a list of events.
 */
package network2;

import com.datadog.android.api.net.Request;

import java.util.List;

import core.MainViewModel;

public interface RequestFactory {
    Request buildRequest(MainViewModel viewModel, List events);
}
