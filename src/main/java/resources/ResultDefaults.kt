package resources

import com.jalverex.feverpartners.R

/** Default titles of the result cards: a valid ticket, and a code looked up in query mode. */
object ResultDefaults {
    val OK_TITLE: Int? = R.string.validation_result__valid
    val QUERY_TITLE: Int = R.string.validation_result__query
}
