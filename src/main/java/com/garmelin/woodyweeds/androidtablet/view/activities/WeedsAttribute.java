/*
 * Shows the details of one product picked on an earlier screen, whose key arrives as the "postion"
 * intent extra. onCreate reads and URL-encodes that key, wires the navigation images to other
 * screens and starts DownloadTask. The task shows a blocking progress dialog, then off the UI
 * thread either looks the key up in the ZHERBMODEL table through dbhelp or fetches JSON text with
 * downloadUrl, chosen by the dataBase flag. Its onPostExecute closes the database objects in the
 * first case, or fills the name, scientific name, description, image, a method table and a picture
 * list in the second, then dismisses the dialog. The db, cursor and data fields carry results from
 * the background step to onPostExecute.
 */
package com.garmelin.woodyweeds.androidtablet.view.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.garmelin.woodyweeds.androidtablet.R;
import com.garmelin.woodyweeds.androidtablet.common.database.dbhelp;
import com.garmelin.woodyweeds.androidtablet.model.objects.getcatagory;
import com.garmelin.woodyweeds.androidtablet.view.intalize.BaseActivity;
import com.garmelin.woodyweeds.androidtablet.model.core.ImageLoader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WeedsAttribute extends BaseActivity{
	/**
	 * Product and image pairs collected from the METHOD array for LazyAdapter; onPostExecute
	 * replaces it with a fresh list before parsing.
	 */
	ArrayList<getcatagory> paramsItem = new ArrayList<getcatagory>();
	String strUrl ;
	GridView gridview1;
	ProgressDialog dialog;
	ImageView Btnweeds_home;
	ImageView Btnweeds_finder;
	ImageView Btnherbicides_finder;
	ImageView Btntreatement;
	ImageView image_product;
    ImageView Btnapplication_method;
	TableLayout table;
	ListView list_product_pic;
	TextView txt_productname,scientific_name,description_product;
	TextView  txtweedsBack;
	/**
	 * Raw key from the intent; the database branch queries with it directly, while the web branch
	 * uses its encoded form.
	 */
	String str="";
	// When true, details are read from the local database instead of the web service
	Boolean dataBase=true;
	/**
	 * Opened in doInBackground and closed in onPostExecute's database branch, together with the
	 * cursor below.
	 */
	dbhelp db;
	Cursor cursor;
	String urlencode;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
				setContentView(R.layout.weed_detail);
				gridview1 = (GridView) findViewById(R.id.gridView1);
				dialog = new ProgressDialog(WeedsAttribute.this);
			
				 // getExtras() must not be null, so the launching intent has to carry the
				 // "postion" extra, spelled exactly as here.
				 str = getIntent().getExtras().getString("postion"); 
				Log.e("positions===","" +str);
				try {
					 // Form encoding turns spaces into plus signs and escapes reserved characters,
					 // e.g. "Round Leaf & Co" becomes "Round+Leaf+%26+Co", so the key can sit in a
					 // query string.
					 urlencode = URLEncoder.encode(str, "utf-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				table = (TableLayout) findViewById(R.id.table_layout);
				list_product_pic = (ListView) findViewById(R.id.listView1_product_pics);
				txt_productname = (TextView) findViewById(R.id.txtproductname_weedDetail);
				scientific_name = (TextView) findViewById(R.id.txtTreatementOptions_sci);
				description_product = (TextView) findViewById(R.id.txtProfilematirial_desc);
				Btnweeds_home = (ImageView) findViewById(R.id.weedfinder_home);
				Btnweeds_finder = (ImageView) findViewById(R.id.weedfinder_weed);
				Btnherbicides_finder = (ImageView) findViewById(R.id.weedfinder_herbicide);
				Btnapplication_method = (ImageView) findViewById(R.id.weedfinder_appmethod);
				Btntreatement = (ImageView) findViewById(R.id.weedfinder_treatment);
				image_product = (ImageView) findViewById(R.id.product_image_weedDetail);
				Btnweeds_home.setOnClickListener(new View.OnClickListener(){
					public void onClick(View v) {
						Intent it_home = new Intent(getApplicationContext(), MainActivity.class);
						startActivity(it_home);
					}
				}); 
				Btnweeds_finder.setOnClickListener(new View.OnClickListener(){
					public void onClick(View v) {
						Intent it_home = new Intent(getApplicationContext(), WeedFinder.class);
						startActivity(it_home);
					}
				});
				Btnherbicides_finder.setOnClickListener(new View.OnClickListener(){
					public void onClick(View v) {
						Intent it_home = new Intent(getApplicationContext(), Herbicide.class);
						startActivity(it_home);
					}
				});
				Btnapplication_method.setOnClickListener(new View.OnClickListener(){
					public void onClick(View v) {
						Intent it_home = new Intent(getApplicationContext(), applicationMethods.class);
						startActivity(it_home);
					}
				});
				Btntreatement.setOnClickListener(new View.OnClickListener(){
					public void onClick(View v) {
						Intent it_home = new Intent(getApplicationContext(), treatment.class);
						startActivity(it_home);
					}
				});
				txtweedsBack = (TextView) findViewById(R.id.txtHersFinder);
				txtweedsBack.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						// The text is tinted red before WeedFinder opens.
						txtweedsBack.setBackgroundColor(ContextCompat.getColor(WeedsAttribute.this, R.color.red));
						Intent itBack = new Intent(getApplicationContext(), WeedFinder.class);
						startActivity(itBack);
						}
					});
				// The encoded key becomes the id parameter; in the database branch this URL is
				// only printed, never fetched.
				strUrl = "http://203.0.113.10/web_service/product.php?id=" + urlencode;
				DownloadTask downloadTask = new DownloadTask();
				downloadTask.execute(strUrl);
			
		}
	
	private class DownloadTask extends AsyncTask<String, Integer, String> {
		/**
		 * Downloaded response text; it stays null in the database branch, which is what
		 * doInBackground then returns.
		 */
		String data = null;

		protected void onPreExecute() {
			dialog.setMessage("Loading....Please wait");
			// The user cannot dismiss the dialog; only onPostExecute closes it.
			dialog.setCancelable(false);
			dialog.show();
			System.out.println(strUrl);
		}

		protected String doInBackground(String... url) {
			if(dataBase==true)
			{
				// dbhelp and the cursor live in fields because AsyncTask runs onPostExecute on the
				// UI thread only after doInBackground returns, so the same cursor is read there.
				db = new dbhelp(WeedsAttribute.this);
				cursor = db.query_by_pk("ZHERBMODEL",str);
				// Places the cursor on the first row for getString in onPostExecute; the key must
				// match a row, or that read throws.
				cursor.moveToFirst(); 
				int len = cursor.getCount();
				Log.e("Count", ""+len);
			}
				else{
							// downloadUrl already catches request failures and returns an empty
							// string; only a failure while closing the stream reaches this catch,
							// leaving data null.
							try {data = downloadUrl(strUrl);}
							catch (Exception e) { 
								Log.d("Background Task", e.toString()); 
							}
					}	return data;
		}
		
		
		protected void onPostExecute (String result){ 
			if(dataBase==true){
				// Column 3 of the product row is read, trimmed and logged; no view is filled from
				// it.
				String statement=cursor.getString(3).toString() ;
				statement = statement.trim();
				Log.e("Statements attribute==",""+statement);
				// Closed after the read, since the cursor needs the database open.
				cursor.close();
				db.close();}
				else{
					System.out.println("data.............................."+data);
						try {
							// Here data still means the task's String field; the local JSONObject
							// declared two lines below shadows it from then on. An empty response
							// makes this constructor throw JSONException, skipping to the outer
							// catch.
							JSONObject json = new JSONObject(data);
							paramsItem = new ArrayList<getcatagory>();
							JSONObject data = json.getJSONObject("data");
							// Header fields come from the object keyed "0" inside "data", e.g.
							// {"data":{"0":{"Product":...},"METHOD":[...]}}.
							JSONObject zero = data.getJSONObject("0");
							String sci_name = zero.getString("scientificname").toString();
							String imageurl = zero.getString("Image").toString();
							String product = zero.getString("Product").toString();
							String description = zero.getString("Description").toString();
								
							txt_productname.setText(product);
							// e.g. "Acacia nilotica" is shown as "(Acacia nilotica)".
							sci_name = "(" + sci_name + ")";
							scientific_name.setText(sci_name);
							description_product.setText(description);
							
										ImageLoader imageLoader = new ImageLoader(WeedsAttribute.this);
										imageLoader.DisplayImage(imageurl, image_product);
									// This inner catch swallows any error in the method rows, so
									// the header fields set above stay shown even when METHOD is
									// missing or malformed.
									try {
										
										// METHOD is read from the "data" object, as a sibling of
										// "0", not from the top level.
										JSONArray jarray = data.getJSONArray("METHOD");
										for (int i = 0; i < jarray.length(); i++) {
												JSONObject method = jarray.getJSONObject(i);
											String method_product = method.getString("product").toString();
											String method_method = method.getString("Method").toString();
											String method_rate = method.getString("Rate").toString();
											String method_state = method.getString("status").toString();
											String method_profile_image = method.getString("profile_image").toString();
													
											// Each entry inflates a fresh row with no parent and
											// appends it after any rows already in the table, so
											// three entries add three rows.
											TableRow row = (TableRow) LayoutInflater.from(WeedsAttribute.this).inflate(R.layout.table_rows, null);
										
											TextView productTable = (TextView) row.findViewById(R.id.txtdataProduct_table);
											productTable.setText(method_product);
													
											TextView methodTable = (TextView) row.findViewById(R.id.txtdataapplication_table);
											methodTable.setText(method_method);
													
											TextView ratesTable = (TextView) row.findViewById(R.id.txtdataRate_table);
											ratesTable.setText(method_rate);
															
											TextView stateTable = (TextView) row.findViewById(R.id.txtdataState_table);
											stateTable.setText(method_state);
													
											table.addView(row);
									
												// The same entry also becomes one list item, pairing
												// the product name with its profile image URL.
												getcatagory get = new getcatagory();
												get.product_name = method_product;
												get.image_url = method_profile_image;
												paramsItem.add(get);
										}
										 table.requestLayout();
								
													}
									catch (Exception e) {}
									
									}
									catch (JSONException e) {
										e.printStackTrace();
										}				
									// The adapter is set even when parsing failed; the list then
									// holds whatever entries were added before the failure,
									// possibly none.
									LazyAdapter adapter = new LazyAdapter(WeedsAttribute.this, paramsItem);
									list_product_pic.setAdapter(adapter);	 
								}	
			// Runs after either branch, releasing the dialog shown in onPreExecute.
			dialog.dismiss(); 
		}
		}
			
	
	
	
	/**
	 * Reads the whole response body into one string. Request and read failures are caught and
	 * logged, giving an empty string; only an IOException from closing the stream escapes.
	 */
	private String downloadUrl(String urlproduct) throws IOException{
		String data = "";
		InputStream iStream = null;
		try{
			URL url = new URL(urlproduct);
			HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
			urlConnection.connect();
			iStream = urlConnection.getInputStream();
			BufferedReader br = new BufferedReader(new InputStreamReader(iStream));
			StringBuffer sb = new StringBuffer();
				String line = "";
	            // readLine drops line terminators, so a body of the two lines "{" and "}" becomes
	            // "{}".
	            while( ( line = br.readLine()) != null){
	            	sb.append(line);
	            }
	            data = sb.toString();
	            br.close();
			}catch(Exception e){
	            Log.d("while downloading url", e.toString());
	            }finally{
	            	// Closing in finally releases the stream on success and failure alike; iStream
	            	// is still null if the connection failed before it was obtained.
	            	if (iStream != null) {
	            		iStream.close();
	            	}
	              }
	               return data;
		        }
    	/*********** Adapter class extends with BaseAdapter ************/
    	   public class LazyAdapter extends BaseAdapter{
     		  	/**
     		  	 * Holds the URL of the row last bound in getView; every call overwrites it.
     		  	 */
     		  	String _imgurl=  "";
     		  	private Activity activity;
     		  	private ArrayList<getcatagory> _items;
     		  	private LayoutInflater inflater=null;
     		  	public ImageLoader imageLoader; 
     		  	
    			/**
    			 * Caches a row's title and image views in the row's tag, so recycled rows skip
    			 * findViewById.
    			 */
    			class ViewHolder{
    		  		public TextView   event_date;
    		  		public TextView   event_title;
    		  		public ImageView _image=null;
    		  	}
    		  	
     		  	  /**
     		  	   * Stores a reference to the given list, not a copy; getCount and getView read it
     		  	   * directly.
     		  	   */
     		  	  public LazyAdapter(Activity act, ArrayList<getcatagory> paramsItem) {
    		  	       activity = act;
    		  	       _items= paramsItem;
    		  	       inflater = (LayoutInflater)activity.
    		  	           getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    		  	       imageLoader=new ImageLoader(WeedsAttribute.this);
    		  	  }
    		  	 public int getCount() {
    		  	        return _items.size();
    		  	   }

    		  	   /**
    		  	    * Returns the position itself, not the getcatagory entry.
    		  	    */
    		  	   public Object getItem(int position) {
    		  	        return position;
    		  	   }

    		  	   public long getItemId(int position) {
    		  	        return position;
    		  	   }
    			  

    		  	   public View getView(int position, View convertView, ViewGroup parent) {
    			  		  ViewHolder holder;	
    							// A null convertView means no row is available for reuse, so one
    							// is inflated with a new holder; otherwise the holder kept in its
    							// tag is reused.
    							if (convertView == null) {
    								convertView = inflater.inflate(R.layout.list_view_productpic, null);
    								holder = new ViewHolder();

    								holder.event_title= (TextView) convertView.findViewById(R.id.tv_catid_product);
    								holder._image=(ImageView) convertView.findViewById(R.id.gv_image_product);
    								convertView.setTag(holder);
    							} else {
    								holder = (ViewHolder) convertView.getTag();
    							}
    						
    							String name_of_child = _items.get(position).product_name;
    							name_of_child = name_of_child.toUpperCase();
    							holder.event_title.setText(name_of_child);
    							
    							_imgurl = _items.get(position).image_url;
    							// The image view is tagged with the URL of its current row before
    							// the loader is called, so a recycled view carries the URL it now
    							// shows.
    							holder._image.setTag(_imgurl); 
    							imageLoader.DisplayImage(_imgurl, holder._image);
    							holder._image.requestLayout();
    							return convertView;
    						}	
    			}
}
