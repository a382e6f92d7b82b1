/*
 * Returns the PoolingListenerHolder kept in a view's tag under a fixed resource id. On the first
 * request it creates and stores one, so later calls for the same view get that same holder.
 */
package app.ui;

import android.view.View;

import app.pooling.PoolingListenerHolder;
import com.jalverex.feverpartners.R;

public abstract class ViewTagUtils {
    public static final PoolingListenerHolder getPoolingContainerListenerHolder(final View view) {
        final int pooling_container_listener_holder_tag = R.id.pooling_container_listener_holder_tag;
        PoolingListenerHolder holder;
        if ((holder = (PoolingListenerHolder) view.getTag(pooling_container_listener_holder_tag)) == null) {
            holder = new PoolingListenerHolder();
            view.setTag(pooling_container_listener_holder_tag, holder);
        }
        return holder;
    }
}
