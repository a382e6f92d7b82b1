package accesscontrol;

import coroutines.ContinuationImpl;

/** Continuation for AccessControlRepository.loadProfiles. */
public final class SuspendStateA extends ContinuationImpl {
  public int counter;
  public Object result;
  public int stateBits;
  public final AccessControlRepository owner;

  public SuspendStateA(AccessControlRepository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit of stateBits and keeps the other bits before re-entering loadProfiles with
    // this continuation.
    stateBits |= Integer.MIN_VALUE;
    return owner.loadProfiles(0, null, this);
  }
}
