/*
 * Shows the app's settings menu as a vertical list and routes each tap to a screen or action.
 * onCreateView inflates the layout and calls init, which fills mProfileList with fixed entries,
 * hands that same list to the adapter, and shows the version label and banner image. Taps are
 * matched by entry title: four titles open in-app activities, one opens the store page, one builds
 * an image-and-text share intent, and one shows a logout dialog. The titles in MyProfileMenu and
 * the strings in the click handler must stay identical, since a title with no matching branch
 * makes its row do nothing.
 */
package com.online.video.webzee.MenuPack;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.online.video.webzee.GeneralPack.GeneralClass;
import com.online.video.webzee.R;
import com.online.video.webzee.TermsPolicyPack.TermsAndPolicy;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class MenuFragment extends Fragment {
    private LinearLayoutManager mLayoutManager;
    private RecyclerView mRecyclerViewTab;
    private View rootView;
    private Intent nextPage;
    private ImageView imageMenuVersion;
    /**
     * Built by MyProfileMenu and passed to the adapter as the same object, so the order entries
     * are added there is the order on screen.
     */
    private List<ProfileMenu> mProfileList = new ArrayList<>();
    private TextView btnVersion;
    /**
     * Overwritten on every tap with the title of the tapped row and only read inside that tap.
     */
    private String mMenuTitle;
    private RecyclerViewAdapter mAdapter;
    private String ShareText;
    private Dialog LogOutdialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_menu_profile, container, false);
        init();
        return rootView;
    }

    private void init() {
        mRecyclerViewTab = (RecyclerView) rootView.findViewById(R.id.mRecyclerViewProfile);
        btnVersion = (TextView) rootView.findViewById(R.id.btnVersion);
        // The list must be filled before the adapter is created, so the first layout already shows
        // all seven rows.
        MyProfileMenu();
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerViewTab.setLayoutManager(mLayoutManager);
        // The cast works because the field is always created as an ArrayList.
        mAdapter = new RecyclerViewAdapter((ArrayList<ProfileMenu>) mProfileList);
        mRecyclerViewTab.setAdapter(mAdapter);

        btnVersion.setText("Version "+GeneralClass.AppCurrentVersion);
        imageMenuVersion = (ImageView) rootView.findViewById(R.id.imageMenuVersion);
        Picasso.with(getActivity()).load(R.drawable.menu_image).into(imageMenuVersion);
    }

    private void MyProfileMenu() {
        // Clears first because onCreateView can run again for the same fragment instance when its
        // view is rebuilt; without this the menu would show each entry twice.
        mProfileList.clear();
        ProfileMenu mFeedback = new ProfileMenu("Feedback", R.drawable.feedback, "Send us your reviews and issues");
        ProfileMenu mShareWithFriend = new ProfileMenu("Share with friends", R.drawable.profile_share, "share the love with your friend");
        ProfileMenu mRateApp = new ProfileMenu("Rate the app", R.drawable.rateapp, "Rate the app on play store");
        ProfileMenu mAboutUs = new ProfileMenu("About Us", R.drawable.aboutus, "who we are");
                ProfileMenu mFAQ = new ProfileMenu("FAQ", R.drawable.faq, "Frequently asked question");
        ProfileMenu mPrivacy = new ProfileMenu("Legal Documents", R.drawable.aboutus, "Pravicy Policy and Terms of use");
        // Log Out has an empty description, so its second text line shows blank.
        ProfileMenu mLogOut = new ProfileMenu("Log Out", R.drawable.logout, "");

        mProfileList.add(mFeedback);
        mProfileList.add(mShareWithFriend);
        mProfileList.add(mRateApp);
        mProfileList.add(mAboutUs);
        mProfileList.add(mFAQ);
        mProfileList.add(mPrivacy);
        mProfileList.add(mLogOut);
    }


    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
        /**
         * Reassigned on every onCreateViewHolder call; only the returned holder keeps the view.
         */
        View itemLayout;
        ArrayList<ProfileMenu> mList;

        public RecyclerViewAdapter(ArrayList<ProfileMenu> mList) {
            this.mList = mList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            itemLayout = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_my_profile_menu, parent, false);
            return new ViewHolder(itemLayout);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.txtProfileTitle.setText(mList.get(position).getProfileTitle());
            holder.txtProfileDesc.setText(mList.get(position).getMenuDesc());
            holder.imageIcon.setImageResource(mList.get(position).getMenuIcon());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Routing compares exact, case-sensitive titles; for example, tapping the
                    // fourth row reads "About Us" and opens AboutsActivity.
                    mMenuTitle = mList.get(position).getProfileTitle();
                    if (mMenuTitle.equals("FAQ")) {
                        nextPage = new Intent(MenuFragment.this.getActivity(), FAQFragment.class);
                        startActivity(nextPage);
                    } else if (mMenuTitle.equals("Feedback")) {
                        nextPage = new Intent(MenuFragment.this.getActivity(), FeedbackFragment.class);
                        startActivity(nextPage);
                    } else if (mMenuTitle.equals("About Us")) {
                        nextPage = new Intent(MenuFragment.this.getActivity(), AboutsActivity.class);
                        startActivity(nextPage);
                    }
                        else if (mMenuTitle.equals("Legal Documents")) {
                        nextPage = new Intent(MenuFragment.this.getActivity(), TermsAndPolicy.class);
                        startActivity(nextPage);
                    }  else if (mMenuTitle.equals("Rate the app")) {
                        // ACTION_VIEW on the store web link lets the system pick the handler, such
                        // as the store app or a browser.
                        nextPage = new Intent(Intent.ACTION_VIEW);
                        nextPage.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.online.video.webzee"));
                        startActivity(nextPage);

                    } else if (mMenuTitle.equals("Log Out")) {
                        LogOut();
                    } else if (mMenuTitle.equals("Share with friends")) {
                        shareTextUrl();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imageIcon;
            TextView txtProfileTitle, txtProfileDesc;

            public ViewHolder(View itemView) {
                super(itemView);
                imageIcon = (ImageView) itemView.findViewById(R.id.imageIcon);
                txtProfileTitle = (TextView) itemView.findViewById(R.id.txtProfileTitle);
                txtProfileDesc = (TextView) itemView.findViewById(R.id.txtProfileDesc);
            }
        }
    }

    /**
     * Builds a share intent carrying both an image and a promotional text. The drawable is decoded
     * to a bitmap and written into the shared media store by insertImage. The content URI returned
     * for it is attached as the stream, so the receiving app can read the image without access to
     * this app's resources.
     */
    private void shareTextUrl() {
        Bitmap image;
        image = BitmapFactory.decodeResource(this.getResources(), R.drawable.share_with_friend);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), image, "Title", null);
        Uri imageUri = Uri.parse(path);
        ShareText = "Hey Yo..!!\n Check out this new video streaming \n app called WebZee.\nDo check the videos and app with below link..\n https://play.google.com/store/apps/details?id=com.online.video.webzee";

        share.putExtra(Intent.EXTRA_STREAM, imageUri);
        share.putExtra(Intent.EXTRA_TEXT, ShareText);
        // The chooser makes the system ask every time which app to share with, instead of using a
        // saved default.
        startActivity(Intent.createChooser(share, "Select"));

    }

    /**
     * Creates a new dialog on each call and shows the dialog_logout layout in it.
     */
    private void LogOut() {
        LogOutdialog = new Dialog(getActivity());
        // No title bar and a transparent window background, so only the layout's own shape and
        // colours are visible.
        LogOutdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LogOutdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LogOutdialog.setContentView(R.layout.dialog_logout);
        LogOutdialog.show();

    }
}
