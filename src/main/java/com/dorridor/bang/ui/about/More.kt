/*
 * Builds the More fragment's settings list and routes each tapped row to a screen or an action.
 * Titles from string resources and icons from ListviewImages are paired by index into maps, and a
 * SimpleAdapter binds those maps to the row layout. The click handler switches on the row
 * position, so both arrays must keep the same order as the branches: sound, city, language, mail,
 * tasbih, about, rating.
 */
package com.dorridor.bang.ui.about

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.SimpleAdapter
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.dorridor.bang.R
import java.util.ArrayList
import java.util.HashMap

class More : Fragment() {
    var lv: ListView? = null
    /**
     * Keep this order aligned with listviewTitle in onCreateView. The loop reads one icon per
     * title, so this array needs at least as many entries as there are titles.
     */
    var ListviewImages: IntArray = intArrayOf(
        R.drawable.sound1, R.drawable.city1, 
        R.drawable.language,
        R.drawable.mail, R.drawable.tasbih,
        R.drawable.aboutus,
        R.drawable.like
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_more, container, false)
        lv = view.findViewById(R.id.lst)
        val listviewTitle = arrayOf(
            getString(R.string.soundChange),
            getString(R.string.cityChange),
            getString(R.string.langChange), 
            getString(R.string.contact),
            getString(R.string.tasbih),
            getString(R.string.about),
            getString(R.string.rate)
        )
        val myList: MutableList<HashMap<String, String?>> = ArrayList()
        for (i in listviewTitle.indices) {
            val hm: HashMap<String, String?> = HashMap()
            hm["ListTitle"] = listviewTitle[i]
            // The drawable id is stored as text because SimpleAdapter parses a String bound to an
            // ImageView as an image resource id.
            hm["ListImages"] = ListviewImages[i].toString()
            myList.add(hm)
        }

        val from = arrayOf("ListImages", "ListTitle")
        val to = intArrayOf(R.id.listview_images, R.id.Title)
        val adapter = SimpleAdapter(context, myList, R.layout.row_item, from, to)
        lv!!.adapter = adapter

        lv!!.setOnItemClickListener { parent, v, position, id ->
            when (position) {
                0 -> startActivity(Intent(context, Bang_Voice::class.java))
                1 -> startActivity(Intent(context, ChooseCity::class.java))
                2 -> startActivity(Intent(context, Language::class.java))
                3 -> {
                    // ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps,
                    // while the extras prefill the recipient and the subject.
                    val emailIntent = Intent(Intent.ACTION_SENDTO)
                    emailIntent.type = "message/rfc822"
                    emailIntent.data = Uri.parse("mailto:")
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("contact@mail.example"))
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Bang V3.9.4")
                    // When no app can take the intent, a short toast is shown instead of letting
                    // ActivityNotFoundException escape.
                    try {
                        startActivity(Intent.createChooser(emailIntent, "Send mail..."))
                    } catch (ex: ActivityNotFoundException) {
                        Toast.makeText(context, "There are no email clients installed.", Toast.LENGTH_SHORT).show()
                    }
                }
                4 -> startActivity(Intent(context, Tasbih::class.java))
                5 -> startActivity(Intent(context, AboutUs::class.java))
                6 -> {
                    // The store app's market: URI is tried first. If nothing handles it, the catch
                    // opens the same details page as an https link for any app that views web
                    // links.
                    try {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + activity!!.packageName)
                            )
                        )
                    } catch (anfe: ActivityNotFoundException) {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + activity!!.packageName)
                            )
                        )
                    }
                }
            }
        }
        return view
    }
}
