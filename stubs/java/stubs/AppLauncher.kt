/*
 * The start command's launcher: runs the app in Robolectric, its host here, as a user would meet
 * it. It starts the stand-in server with the latest version asked for (-Dlatest), launches the app
 * from its manifest, waits out the splash, and on the update screen answers the storage permission
 * request in the order asked for (-Danswers, e.g. denied,granted), tapping the button each state
 * shows; a granted request's download is completed as DownloadManager would. Each screen is
 * printed with its texts and saved as a picture under target/screens/. `mvn test` leaves it out.
 */
package stubs

import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.karumi.dexter.DexterActivity
import com.quabenia.qurankareem.R
import com.quabenia.qurankareem.presentation.main.MainActivity
import java.io.File
import java.nio.file.Paths
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    private var shot = 0

    @Test
    fun start() {
        val server = ApiServer(System.getProperty("latest", "1.1"), Paths.get("stubs/surahs.json"))
        try {
            val activity = AppHost.launch()
            show(activity, "launched")
            AppHost.passSplash()
            show(activity, "after the splash")
            if (AppHost.navController(activity).currentDestination?.id != R.id.updateFragment) return
            for (answer in System.getProperty("answers", "denied,granted").split(",")) {
                val granted = answer.trim() == "granted"
                AppHost.answerPermissions(granted)
                show(activity, "storage permission $answer")
                if (granted) {
                    AppHost.completeDownload(succeed = true)
                    show(activity, "download complete")
                }
                tapActionButton(activity)
            }
            if (activity.requireViewById<TextView>(R.id.action_button).text == activity.getText(R.string.install_app)) {
                println("> the user allows installs from this app")
                shadowOf(activity.packageManager).setCanRequestPackageInstalls(true)
                tapActionButton(activity)
            }
        } finally {
            server.stop()
        }
    }

    private fun tapActionButton(activity: MainActivity) {
        val button = activity.requireViewById<TextView>(R.id.action_button)
        println("> tap \"${button.text}\"")
        button.performClick()
        AppHost.runUntil { true }
        opened()
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.let { dialog ->
            val enable = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            println("  dialog \"${shadowOf(dialog).title}\": ${shadowOf(dialog).message}")
            println("> tap \"${enable.text}\"")
            enable.performClick()
            AppHost.runUntil { true }
            opened()
        }
    }

    private fun opened() {
        AppHost.takeStarted { it.component?.className != DexterActivity::class.java.name }
            ?.let { println("  opens ${it.action} ${it.data ?: ""} ${it.type ?: ""}") }
    }

    private fun show(activity: MainActivity, moment: String) {
        val destination = AppHost.navController(activity).currentDestination!!
        val screen = activity.resources.getResourceEntryName(destination.id)
        println("[$moment] screen: $screen")
        texts(activity.window.decorView).forEach { println("  \"$it\"") }
        val root = activity.window.decorView
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        val file = File("target/screens/${++shot}-$screen.png").apply { parentFile.mkdirs() }
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  picture: $file")
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
