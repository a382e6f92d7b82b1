// Stands in for androidx.activity.result.contract.ActivityResultContract (androidx activity),
// shortened to e.a_2 (PassThroughContract); the same contract as activity.contracts.a_2.
package e

typealias a_2<I, O> = activity.contracts.a_2<I, O>
