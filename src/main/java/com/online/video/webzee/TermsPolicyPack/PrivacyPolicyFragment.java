/*
 * Shows the stored privacy policy text in a full-screen fragment with a title bar and a back
 * button. When the view is created, init finds the views, sets the title and reads the
 * terms-and-policy rows from the local TableTermsPolicy store. It then renders the first row's
 * privacy policy field as HTML. The back button finishes the host activity instead of popping the
 * fragment.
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

public class PrivacyPolicyFragment extends Fragment implements View.OnClickListener {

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
		// The view is inflated without attaching it to the container, because the fragment manager
		// attaches the returned root itself.
		rootView = inflater.inflate(R.layout.fragment_one, container, false);
		init();
		return rootView;
	}

	private void init() {
		txtPrivacyPolicy=(TextView)rootView.findViewById(R.id.textView1);
		txtTitle=(TextView)rootView.findViewById(R.id.txtTitle);
		btnBack = (ImageView) rootView.findViewById(R.id.btnBack);
		btnBack.setOnClickListener(this);
		txtTitle.setText("Privacy Policy");
	
		mTermsPolicy = new TableTermsPolicy(getActivity());
		// Only the first row is used below, so the table must hold at least one row; on an empty
		// list get(0) throws IndexOutOfBoundsException.
		mList = mTermsPolicy.getTermsInfo();
		
		// Html.fromHtml turns the stored markup into styled text, so tags in the policy field show
		// as formatting rather than raw text.
		txtPrivacyPolicy.setText(Html.fromHtml(mList.get(0).getPrivacyPolicy()));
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
