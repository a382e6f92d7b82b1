/*
 * Holds the current consent and a list of listeners, and notifies them when consent is granted.
 * Listener edits and the grant run under the instance lock, while getConsent reads the volatile
 * field without locking.
 */
package consent

import privacy.Consent
import privacy.ConsentListener
import java.util.LinkedList

class ConsentManager(consent: Consent) : ConsentRepository {
    private val listeners = LinkedList<ConsentListener>()
    @Volatile private var consent = consent

    @Synchronized
    override fun removeListener(listener: ConsentListener) {
        listeners.remove(listener)
    }

    @Synchronized
    override fun clearListeners() {
        listeners.clear()
    }


    @Synchronized
    override fun addListener(listener: ConsentListener) {
        listeners.add(listener)
    }

    override fun getConsent(): Consent = this.consent

    override fun grantConsent() {
        val consentToSet = Consent.GRANTED

        synchronized(this) {
            // A repeated grant is a no-op, so listeners hear only a real change.
            if (consentToSet != this.consent) {
                val oldConsent = this.consent
                this.consent = consentToSet
                // Listeners receive the previous value and run while the lock is held.
                listeners.forEach { it.onConsentChanged(oldConsent) }
            }
        }
    }
}
