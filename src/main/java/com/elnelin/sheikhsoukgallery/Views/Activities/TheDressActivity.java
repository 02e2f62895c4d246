/*
 * Shows the details of the dress taken from MainActivity.selectedTheDress: price, availability,
 * favourite state, title, description and an auto-cycling image slider. The slider starts empty
 * and is refilled whenever ViewModelLocalImage's LiveData for the dress's image links changes, and
 * a download of those links is requested first. Favourites are kept in Paper storage in two forms,
 * a per-id boolean key and a map of favourite dresses keyed by id, and a click flips both
 * together. The reserve and WhatsApp actions both use the static
 * TheStoreFragment.storePhoneNumber.
 */
package com.elnelin.sheikhsoukgallery.Views.Activities;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.elnelin.sheikhsoukgallery.Adapters.AdapterAutoImageSlider;
import com.elnelin.sheikhsoukgallery.Models.Entities.LocalImage;
import com.elnelin.sheikhsoukgallery.Models.Entities.TheDress;
import com.elnelin.sheikhsoukgallery.ViewModels.ViewModelLocalImage;
import com.elnelin.sheikhsoukgallery.Views.Fragments.TheStoreFragment;
import com.elnelin.unitswebclient.R;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TheDressActivity extends AppCompatActivity {

    SliderView svDressImages;
    ImageView ivTheDressActivityBack;
    TextView tvTheDressActivityPrice;
    TextView tvTheDressActivityAvailability;
    ImageView ivTheDressActivityFavoured;
    TextView tvTheDressActivityCallToReserve;
    TextView tvTheDressActivityTitle;
    TextView tvTheDressActivityDescription;

    /**
     * Copy of the stored favourites map; each change is written back in full under
     * "FavouritesHashMap".
     */
    HashMap<Integer, TheDress> favouritesHashMap;

    TheDress theDress;

    AdapterAutoImageSlider adapterAutoImageSlider;

    /**
     * Starts empty so the slider adapter can be built before any images arrive.
     */
    List<LocalImage> localImageList = new ArrayList<>();
    ViewModelLocalImage viewModelLocalImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery_activity_the_dress);
        Paper.init(this);
        // Paper.init above must come before this read; an empty map is used when nothing has been
        // stored yet.
        favouritesHashMap = Paper.book().read("FavouritesHashMap", new HashMap<Integer, TheDress>());
        // Must be non-null here, since downloadImages and setupTheDressData dereference it
        // straight away.
        theDress = MainActivity.selectedTheDress;
        downloadImages();
        // Views are assigned before the steps below, which use them.
        customAssignViews();
        customSetListener();
        setupTheDressData();
        setupMutableLiveDataObservers();
        setupImageSlider();
    }

    private void downloadImages() {
        // A separate local instance used only to start the download; the slider later observes
        // through the field instance.
        ViewModelLocalImage viewModelLocalImage = new ViewModelProvider.AndroidViewModelFactory(getApplication()).create(ViewModelLocalImage.class);
        viewModelLocalImage.download(theDress.getImages_links_arrayAsList());
    }

    private void setupTheDressData() {
        // The price is joined directly with the currency suffix; for a price of 5000 the text is
        // "5000" followed by APPLICATION_CURRENCY.
        tvTheDressActivityPrice.setText(theDress.getPrice() + MainActivity.APPLICATION_CURRENCY);
        if (theDress.isAvailability()) {
            tvTheDressActivityAvailability.setTextColor(getResources().getColor(R.color.colorAvailable));
            tvTheDressActivityAvailability.setText("متوفر");
        } else {
            tvTheDressActivityAvailability.setTextColor(getResources().getColor(R.color.colorUnAvailable));
            tvTheDressActivityAvailability.setText("غير متوفر");
        }
        // The favourite flag is stored under "FavouriteId" plus the dress id, defaulting to false,
        // so a dress with id 42 uses the key "FavouriteId42".
        if (Paper.book().read("FavouriteId" + theDress.getId() , false)) {
            ivTheDressActivityFavoured.setBackground(getDrawable(R.drawable.ic_ellipse_favoured));
            ivTheDressActivityFavoured.setImageDrawable(getDrawable(R.drawable.ic_favorite_white_24px));
        } else {
            ivTheDressActivityFavoured.setBackground(getDrawable(R.drawable.ic_ellipse_un_favoured));
            ivTheDressActivityFavoured.setImageDrawable(getDrawable(R.drawable.ic_un_favorite_24px));
        }
        tvTheDressActivityTitle.setText(theDress.getTitle());
        tvTheDressActivityDescription.setText(theDress.getDescription());
        ivTheDressActivityBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the static handoff before leaving, as MainActivity.onResume also does.
                MainActivity.selectedTheDress = null;
                onBackPressed();
            }
        });
    }

    private void customSetListener() {
        ivTheDressActivityFavoured.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored flag: a missing or false value becomes true and true becomes
                // false; the value is then read back so the icon and the map follow what was
                // saved.
                Paper.book().write("FavouriteId" + theDress.getId(), !Paper.book().read("FavouriteId" + theDress.getId(), false));
                if (Paper.book().read("FavouriteId" + theDress.getId(), false)) {
                    ivTheDressActivityFavoured.setBackground(getDrawable(R.drawable.ic_ellipse_favoured));
                    ivTheDressActivityFavoured.setImageDrawable(getDrawable(R.drawable.ic_favorite_white_24px));
                    // Putting the dress in by id keeps the map consistent with the flag, and
                    // repeated favouriting of the same id just replaces the entry.
                    favouritesHashMap.put(theDress.getId(), theDress);
                    Paper.book().write("FavouritesHashMap", favouritesHashMap);
                } else {
                    ivTheDressActivityFavoured.setBackground(getDrawable(R.drawable.ic_ellipse_un_favoured));
                    ivTheDressActivityFavoured.setImageDrawable(getDrawable(R.drawable.ic_un_favorite_24px));
                    favouritesHashMap.remove(theDress.getId());
                    Paper.book().write("FavouritesHashMap", favouritesHashMap);
                }
            }
        });
        tvTheDressActivityCallToReserve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call; any failure, such as no app to handle it, is caught and printed.
                    Intent intent = new Intent(Intent.ACTION_DIAL,
                            Uri.fromParts("tel", TheStoreFragment.storePhoneNumber, null));
                    startActivity(intent);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void setupMutableLiveDataObservers() {
        //nothing
    }

    private void setupImageSlider() {
        // The adapter holds the initial empty list until the observer below sends real data.
        adapterAutoImageSlider = new AdapterAutoImageSlider(TheDressActivity.this, localImageList);
        svDressImages.setSliderAdapter(adapterAutoImageSlider);
        // Auto-cycling starts even while the list is empty.
        svDressImages.startAutoCycle();
        svDressImages.setIndicatorAnimation(IndicatorAnimationType.WORM);
        svDressImages.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);

        viewModelLocalImage = new ViewModelProvider.AndroidViewModelFactory(getApplication()).create(ViewModelLocalImage.class);

        // The dress's links are turned into an array, which is the form getLocalImagesByLinks
        // takes.
        String[] images = theDress.getImages_links_arrayAsList().toArray(new String[0]);

        LiveData<List<LocalImage>> liveData = viewModelLocalImage.getLocalImagesByLinks(images);

        liveData.observe(TheDressActivity.this, new Observer<List<LocalImage>>() {
            @Override
            public void onChanged(List<LocalImage> localImages) {
                // Each emission replaces the whole list, so the slider always shows the latest set
                // of stored images for these links.
                localImageList = localImages;
                adapterAutoImageSlider.setData(localImageList);
            }
        });
    }

    private void customAssignViews() {
        showTransparentNotificationBar();
        svDressImages = findViewById(R.id.svDressImages);
        ivTheDressActivityBack = findViewById(R.id.ivTheDressActivityBack);
        tvTheDressActivityPrice = findViewById(R.id.tvTheDressActivityPrice);
        tvTheDressActivityAvailability = findViewById(R.id.tvTheDressActivityAvailability);
        ivTheDressActivityFavoured = findViewById(R.id.ivTheDressActivityFavoured);
        tvTheDressActivityCallToReserve = findViewById(R.id.tvTheDressActivityCallToReserve);
        tvTheDressActivityTitle = findViewById(R.id.tvTheDressActivityTitle);
        tvTheDressActivityDescription = findViewById(R.id.tvTheDressActivityDescription);
    }

    private void showTransparentNotificationBar() {
        // Replaces all existing UI flags: the layout extends under the status bar, stays stable,
        // and status bar icons are drawn dark.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }


    //On click Ops

    public void ivTheDressActivityWhatsappOnClick(View view) {
        try {
            String number = TheStoreFragment.storePhoneNumber;
            // Normalises to a bare international number: "+12345" becomes "12345" and "0012345"
            // becomes "12345", while any other form is passed on unchanged; a null number throws
            // and is caught below.
            if (TheStoreFragment.storePhoneNumber.startsWith("+")) {
                number = TheStoreFragment.storePhoneNumber.replace("+","");
            } else if (TheStoreFragment.storePhoneNumber.startsWith("00")) {
                number = TheStoreFragment.storePhoneNumber.substring(2);
            }
            whatsApp(number);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //------Aux ops--------

    public void whatsApp(String number) {
        // With the app installed, the chat screen is opened directly; otherwise the web send link
        // is opened with ACTION_VIEW.
        if (whatsappInstalledOrNot("com.whatsapp")) {
            Intent sendIntent = new Intent(Intent.ACTION_MAIN);
            sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(number) + "@s.whatsapp.net");
            startActivity(sendIntent);
        } else {
            Uri uri = Uri.parse("https://api.whatsapp.com/send?phone=" + number);
            Intent sendIntent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(sendIntent);
        }
    }

    private boolean whatsappInstalledOrNot(String packageName) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, and that
            // exception is the "not installed" signal.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

}
