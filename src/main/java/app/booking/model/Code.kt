/*
 * Represents one validation code for a session, with value equality over all ten constructor
 * properties and a factory that builds a validated Code from ValidationData. The hand-written
 * equals, hashCode and toString each walk the properties in the same order. A property added to
 * the constructor has to be added to all three, or equal objects could hash differently.
 */
package app.booking.model

import app.datetime.DateFormatter
import com.jalverex.validation.domain.models.ValidationData

class Code(val id: Long, val customerName: String, val planName: String, val sessionLabel: String, val sessionStart: DateFormatter?, val validationCode: String, val isValidated: Boolean, val isCancelled: Boolean = false, val validityCode: ValidityCode? = null, val validatedProfileIds: List<String> = emptyList()) {

    /**
     * Checks identity first, then returns false at the first property that differs. Nullable
     * sessionStart and validityCode compare with ==, so two nulls count as equal.
     * validatedProfileIds compares element by element, in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is Code) {
            val otherCode = other as Code
            if (this.id != otherCode.id) {
                return false
            }
            if (this.customerName != otherCode.customerName) {
                return false
            }
            if (this.planName != otherCode.planName) {
                return false
            }
            if (this.sessionLabel != otherCode.sessionLabel) {
                return false
            }
            if (this.sessionStart != otherCode.sessionStart) {
                return false
            }
            if (this.validationCode != otherCode.validationCode) {
                return false
            }
            if (this.isValidated != otherCode.isValidated) {
                return false
            }
            if (this.isCancelled != otherCode.isCancelled) {
                return false
            }
            if (this.validityCode != otherCode.validityCode) {
                return false
            }
            return this.validatedProfileIds == otherCode.validatedProfileIds
        }
        return false
    }

    /**
     * Folds each property in as result*31 + hash, with nulls giving 0 and Booleans giving 1231 or
     * 1237, as java.lang.Boolean.hashCode does. For id 5, the first step gives 155 plus
     * customerName's hash. Int overflow just wraps.
     */
    override fun hashCode(): Int {
        var result = this.id.hashCode()
        result = (result * 31 + this.customerName.hashCode())
        result = (result * 31 + this.planName.hashCode())
        result = (result * 31 + this.sessionLabel.hashCode())
        result = (result * 31 + (if (this.sessionStart == null) 0 else this.sessionStart.hashCode()))
        result = (result * 31 + this.validationCode.hashCode())
        result = (result * 31 + if (this.isValidated) 1231 else 1237)
        result = (result * 31 + if (this.isCancelled) 1231 else 1237)
        result = (result * 31 + (if (this.validityCode == null) 0 else this.validityCode.hashCode()))
        return result * 31 + this.validatedProfileIds.hashCode()
    }

    /**
     * Prints all ten properties in constructor order; an absent sessionStart or validityCode
     * prints as null.
     */
    override fun toString(): String {
        return "Code(id=" + this.id + ", customerName=" + this.customerName + ", planName=" + this.planName + ", sessionLabel=" + this.sessionLabel + ", sessionStart=" + this.sessionStart + ", validationCode=" + this.validationCode + ", isValidated=" + this.isValidated + ", isCancelled=" + this.isCancelled + ", validityCode=" + this.validityCode + ", validatedProfileIds=" + this.validatedProfileIds + ")"
    }

    companion object {

        /**
         * Reads only the first ticket and that ticket's first code, so an empty list throws and
         * any other element type fails the cast. The result is always validated, never cancelled,
         * with no validated profile ids.
         */
        fun fromValidationData(data: ValidationData): Code {
            val session = (data.tickets[0] as Ticket).session
            val ticketCode = (data.tickets[0] as Ticket).codes[0] as TicketCode
            return Code(ticketCode.id, data.customerName, data.planName, session.label, session.startAt, ticketCode.code, true, false, ticketCode.validityCode, emptyList())
        }
    }
}
