/*
 * A suspend lambda that takes a list of plans, stores it in the router's plan memory, may narrow
 * it, and returns the places of the remaining plans. create captures the input list in a fresh
 * instance, and invoke runs that instance's body once without suspending. When filterBySessionType
 * is true and saved plans by validation type exist, only plans whose id is in the session-type set
 * are kept. Each plan's places go to g0_2.q with one shared list, that list goes to k0_2.f0 with a
 * TreeSet, and k0_2.h0 of the set is returned.
 */
package app.sort;

import activitytasks.RouteLambda;
import app.model.Plan;
import app.model.PlansByValidationType;
import app.plans.PlanCache;

import comparators.SelectorComparator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import tp.g0_2;
import tp.k0_2;

public final class FilterAndSortContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;
    public final PlanValidationRouter router;
    public final boolean filterBySessionType;

    public FilterAndSortContinuation(PlanValidationRouter router, boolean filterBySessionType, Continuation continuation) {
        super(2, continuation);
        this.router = router;
        this.filterBySessionType = filterBySessionType;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        FilterAndSortContinuation lambda = new FilterAndSortContinuation(this.router, this.filterBySessionType, continuation);
        lambda.input = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Builds a new instance for this input instead of reusing this one, so the input field of
        // a shared instance is never overwritten.
        return ((FilterAndSortContinuation) create((List) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list = (List) this.input;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PlanValidationRouter router = this.router;
        ((PlanCache) router.getPlanMemory()).replacePlans(list);
        if (this.filterBySessionType) {
            PlansByValidationType plansByValidationType = router.getGetSavedPlansByValidationTypeUseCase().getSavedPlans();
            // With no saved plans the filter is skipped and every plan is kept, not none.
            if (plansByValidationType != null) {
                Set sessionTypeValidationPlanIds = plansByValidationType.getSessionTypeValidationPlanIds();
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : list) {
                    // For example, plans with ids A, B and C and a session-type set holding only B
                    // leave just plan B.
                    if (sessionTypeValidationPlanIds.contains(((Plan) obj2).getId())) {
                        arrayList.add(obj2);
                    }
                }
                list = arrayList;
            }
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            g0_2.q(((Plan) it.next()).getPlaces(), arrayList2);
        }
        // Places are collected into a sorted set, ordered by two selectors
        Function1[] selectors = {new RouteLambda(22), new RouteLambda(23)};
        // A TreeSet treats elements its comparator ranks equal as one entry, so places that tie on
        // both selectors count only once.
        TreeSet treeSet = new TreeSet(new SelectorComparator(selectors, 2));
        k0_2.f0(arrayList2, treeSet);
        return k0_2.h0(treeSet);
    }
}
