package accesscontrol;

import coroutines.ContinuationImpl;

/** Continuation for AccessControlRepository.loadSetups. */
public final class SuspendStateB extends ContinuationImpl {
  public int counter;
  public Object result;
  public int stateBits;
  public final AccessControlRepository owner;

  public SuspendStateB(AccessControlRepository owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit of stateBits, keeping the other bits, before re-entering loadSetups with this
    // frame.
    stateBits |= Integer.MIN_VALUE;
    return owner.loadSetups(0, this);
  }
}
