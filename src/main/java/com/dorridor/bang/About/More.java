/*
 * Builds the settings menu shown in this fragment. It is a list whose rows pair a string title
 * with a drawable, bound into row_item through SimpleAdapter. A click handler dispatches by row
 * position to the sound, city, language, tasbih, about and notification screens, to an email
 * chooser, or to this app's store page. The order of ListViewTitles and ListviewImages must stay
 * in step with the position checks in that handler.
 */
package com.dorridor.bang.About;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.dorridor.bang.R;
import com.dorridor.bang.ui.about.AboutUs;
import com.dorridor.bang.ui.about.Bang_Voice;
import com.dorridor.bang.ui.about.ChooseCity;
import com.dorridor.bang.ui.about.Language;
import com.dorridor.bang.ui.about.NotificationMute;
import com.dorridor.bang.ui.about.Tasbih;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class More extends Fragment {

    ListView lv;
    public MediaPlayer mp;
    ArrayList<String> al;
    ArrayAdapter<String> aa;
    String email="developer@app.example",subject="Bang V1";
    /**
     * Row icons. Index i pairs with ListViewTitles[i] in the loop that builds the rows.
     */
    int[] ListviewImages = new int[]{
            R.drawable.sound1,

            R.drawable.city1,

            R.drawable.language,

            R.drawable.mail,

            R.drawable.tasbih,

            R.drawable.aboutus,
            R.drawable.like,
            R.drawable.clock,
            R.drawable.ic_dashboard_black_24dp
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more,container,false);
        lv = view.findViewById(R.id.lst);
        // Titles are built here rather than in a field, because getString needs the fragment
        // attached to a context.
        String[] ListViewTitles = new String[]{
                getString(R.string.soundChange),getString(R.string.cityChange),getString(R.string.langChange) ,getString(R.string.contact),getString(R.string.tasbih),
                  getString(R.string.about),
                getString(R.string.rate), getString(R.string.bangdan),"ss"
        };
        List<Map<String, String>> listItems = new ArrayList<Map<String, String>>();
        // Builds eight rows, indexes 0 to 7, which are exactly the positions the click handler
        // checks.
        for (int i = 0; i < 8; i++) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("ListTitle", ListViewTitles[i]);
            // SimpleAdapter binds only string values. When the target is an ImageView, it parses
            // this decimal drawable id back into an image resource.
            map.put("ListImages", Integer.toString(ListviewImages[i]));
            listItems.add(map);
        }
        // The from and to arrays pair by index: the image key goes to the image view and the title
        // key goes to the text view of row_item.
        String[] from = {"ListImages", "ListTitle"};
        int[] to = {R.id.listview_images, R.id.Title};

        SimpleAdapter sa = new SimpleAdapter(getContext(), listItems, R.layout.row_item, from, to);

        lv.setAdapter(sa);



        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // Positions are row indexes in the list built above. For example, row 0 (the sound
                // title and icon) opens Bang_Voice.
                if(position == 0){
                    Intent i = new Intent(getContext(), Bang_Voice.class);
                    startActivity(i);
                }
                else if(position == 1){
                    Intent i = new Intent(getContext(), ChooseCity.class);
                    startActivity(i);
                }

                else if(position == 3){
                    // let's open the email program with the email address
                    final Intent emailIntent = new Intent(android.content.Intent.ACTION_SENDTO);
                    // setData clears any previously set type, so matching relies on ACTION_SENDTO
                    // with the mailto: scheme, which limits handlers to email apps.
                    emailIntent.setType("message/rfc822");
                    emailIntent.setData(Uri.parse("mailto:"));
                    emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"support@app.example"});
                    emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Bang V3.8.5");
                    try {
                        // The chooser lets the user pick a mail app. When none can handle the
                        // intent, the ActivityNotFoundException is caught and a toast is shown
                        // instead.
                        startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(getContext(), "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                    }
                }

                else if(position == 5){

                    Intent i = new Intent(getContext(), AboutUs.class);
                    startActivity(i);
                }

                else if(position == 6)
                {
                    try {
                        // The market: scheme opens the installed store app on this package's page.
                        // If nothing handles that scheme, the catch opens the same page as a web
                        // URL in a browser.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName())));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getActivity().getPackageName())));
                    }
                }
                else if(position == 7){

                    // Row 7 opens NotificationMute.
                    Intent i=new Intent(getContext(), NotificationMute.class);
                    startActivity(i);
                }
                else if(position == 2){

                    Intent i=new Intent(getContext(), Language.class);
                    startActivity(i);
                }



                else if(position == 4){

                    // Row 4 opens Tasbih.
                    Intent i=new Intent(getContext(), Tasbih.class);
                    startActivity(i);
                }





            }
        });




        return view;
    }
}
