/*
 * Shows the stored terms-of-use text in a full-screen fragment with a title bar and a back button.
 * It reuses the fragment_one layout and its textView1 body view, which the privacy policy screen
 * also uses. init reads the rows from the local TableTermsPolicy store and renders the first row's
 * terms field as HTML. The back button finishes the host activity.
 */
package com.online.video.webzee.TermsPolicyPack;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.online.video.webzee.DB.TableTermsPolicy;
import com.online.video.webzee.Method.TermPolicy;
import com.online.video.webzee.R;

import java.util.ArrayList;

public class TermsOfUseFragment extends Fragment implements View.OnClickListener {

	private View rootView;
	private TextView txtPrivacyPolicy,txtTitle;
	private ImageView btnBack;
	private TableTermsPolicy mTermsPolicy;
	private ArrayList<TermPolicy> mList;
	private String mString, strErrorMessage, mResponseStatus;

	private void ToastMsg(String msg) {
		Toast toast = Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
		toast.show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The view is inflated unattached, and the fragment manager adds the returned root to the
		// container.
		rootView = inflater.inflate(R.layout.fragment_one, container, false);
		init();
		return rootView;
	}

	private void init() {
		txtPrivacyPolicy=(TextView)rootView.findViewById(R.id.textView1);
		txtTitle=(TextView)rootView.findViewById(R.id.txtTitle);
		btnBack=(ImageView)rootView.findViewById(R.id.btnBack);
		txtTitle.setText("Terms Of Use");
		
		btnBack.setOnClickListener(this);
		
		mTermsPolicy = new TableTermsPolicy(getActivity());
		// get(0) below needs at least one stored row; an empty table throws
		// IndexOutOfBoundsException.
		mList = mTermsPolicy.getTermsInfo();
		
		// The body view is named txtPrivacyPolicy, but here it receives the terms-of-use field,
		// parsed from HTML into styled text.
		txtPrivacyPolicy.setText(Html.fromHtml(mList.get(0).getTermsUse()));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnBack:
			getActivity().finish();
			break;
		default:
			break;
		}
	}
}
