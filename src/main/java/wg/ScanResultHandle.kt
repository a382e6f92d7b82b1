package wg

import kotlinx.coroutines.flow.SharedFlow

/** What a started ScanResultSource hands back: the flow its receiver emits scan results on. */
class ScanResultHandle(val scanResults: SharedFlow<Void?>)
