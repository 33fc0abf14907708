/*
 * Lists PDF entries handed in through fragment arguments and opens the tapped one in
 * PDFViewHerbModel. onCreateView reads two string lists, FilePathList and FileNameList, and the
 * inner adapter reads both fields. The path list sets the row count and the row text, and a tap
 * sends the name and the path found at the same index. The two lists must therefore line up by
 * index, and the name list must be at least as long as the path list.
 */
package com.garmelin.woodyweeds.androidtablet.view.fragments;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.garmelin.woodyweeds.androidtablet.R;
import com.garmelin.woodyweeds.androidtablet.view.activities.PDFViewHerbModel;

import java.util.ArrayList;

public class HerbicideLocalPDFFragments extends Fragment{

	ListView PdfViewList;
	ArrayList<String> filePathList;
	ArrayList<String> fileNameList;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		ViewGroup view = (ViewGroup) inflater.inflate(R.layout.herbicidelocalpdffragments,
				container, false);
		filePathList = new ArrayList<String>();
		fileNameList = new ArrayList<String>();
		PdfViewList=(ListView)view.findViewById(R.id.listadditionalMaterials);
		// This replaces the empty list created above. If the argument is missing, the result is
		// null and getCount throws when the list is shown.
		filePathList=getArguments().getStringArrayList("FilePathList");
		Log.e("FilePathList==", ""+filePathList);
		fileNameList=getArguments().getStringArrayList("FileNameList");
		Log.e("FileNameList==", ""+fileNameList);
		PdfViewList.setAdapter(new PDFList());
		return view;
	}
	
	class PDFList extends BaseAdapter{

		@Override
		public int getCount() {
			return filePathList.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the boxed position, not the path, so callers must index filePathList
			// themselves.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View paramView, ViewGroup parent) {
			LayoutInflater	inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// A fresh row is inflated on every call, and the recycled paramView is ignored.
			View view=inflater.inflate(R.layout.weedsfinderlocalpdflist, null);
			final TextView filePathTxt=(TextView) view.findViewById(R.id.pdfText);
			final ImageView imagePdfIcon=(ImageView) view.findViewById(R.id.pdfLocal);
			imagePdfIcon.setImageResource(R.drawable.pdf_icon);
     		imagePdfIcon.setVisibility(View.VISIBLE);
			// A path equal to the literal "aaaa", ignoring case and surrounding spaces, keeps its
			// row but hides the icon and sets no text.
			if(filePathList.get(position).toString().trim().equalsIgnoreCase("aaaa"))
			{
     			imagePdfIcon.setVisibility(View.GONE);
			}
     		else if(filePathList!= null && filePathList.size()>0)
     		{
     			
     			imagePdfIcon.setVisibility(View.VISIBLE);
     			filePathTxt.setText(filePathList.get(position).toString().trim());
     			Log.e("FilePath===", ""+filePathList);
     		}
			
     		view.setOnClickListener(new OnClickListener() {
     			
     			@Override
     			public void onClick(View v) {
     				Intent in=new Intent(getActivity(), PDFViewHerbModel.class);
     				// Each extra is added only when its list is non-empty. A name list shorter
     				// than position+1 throws IndexOutOfBoundsException here.
     				if(fileNameList!= null  && fileNameList.size()>0)
     				{
     					in.putExtra("FileName", fileNameList.get(position).toString().trim());
     				}
     				if(filePathList!= null  && filePathList.size()>0)
     				{
     					in.putExtra("FilePath", filePathList.get(position).toString().trim());
     				}
     				startActivity(in);
     			}
     		});
			
			return view;
		}
		
		
	}
	
}
