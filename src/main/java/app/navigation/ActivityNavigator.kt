/*
 * Turns each NavigationEvent into an Android intent that is started from the stored activity. A
 * screen opens by its explicit class, a URL opens through ACTION_VIEW, and an email goes through a
 * chooser over a mailto SENDTO intent.
 */
package app.navigation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.ComponentActivity
import app.navigationevents.NavigationEvent

internal class ActivityNavigator : ActivityNavigation {
    /**
     * This must be assigned before navigate runs, because reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: ComponentActivity

    override fun navigate(event: NavigationEvent) {
        when (event) {
            is NavigationEvent.OpenScreen -> {
                activity.startActivity(Intent(activity, event.screen))

                // Finishing after startActivity takes the current screen off the back stack, so
                // pressing back does not return to it.
                if (event.finishCurrent) {
                    activity.finish()
                }
            }

            is NavigationEvent.OpenUrl -> {
                val uri = Uri.parse(event.url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                activity.startActivity(intent)
            }

            is NavigationEvent.SendEmail -> {
                // A bare mailto URI limits the targets to email apps, and the recipients, subject
                // and body travel as extras.
                val emailIntent = Intent(Intent.ACTION_SENDTO)
                    .setData(Uri.Builder().scheme("mailto").build())

                emailIntent.putExtra(Intent.EXTRA_EMAIL, event.recipients.toTypedArray())
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, event.subject)
                emailIntent.putExtra(Intent.EXTRA_TEXT, event.body)

                // Only the email branch catches a missing handler and shows a toast; the
                // OpenScreen and OpenUrl branches let ActivityNotFoundException propagate.
                try {
                    activity.startActivity(Intent.createChooser(emailIntent, ""))
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(activity, "There are no email clients installed.", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
