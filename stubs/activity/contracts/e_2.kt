// Stands in for androidx.activity.result.contract.ActivityResultContracts.RequestPermission (activity),
// shortened to activity.contracts.e_2: ActivityTracker registers it for the camera permission.
package activity.contracts

typealias e_2 = androidx.activity.result.contract.ActivityResultContracts.RequestPermission
