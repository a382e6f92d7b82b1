/*
 * Failure listener that ignores the exception and writes its fixed long value into the owner's
 * lastFailure through set.
 */
package app.ui;

import app.tasks.FailureListener;

public final class SetOnFailure implements FailureListener {
    public final ResultHolder owner;
    public final long value;

    public SetOnFailure(ResultHolder owner, long value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void onFailure(Exception exception) {
        ResultHolder ref = this.owner;
        long current = this.value;
        ref.lastFailure.set(current);
    }
}
