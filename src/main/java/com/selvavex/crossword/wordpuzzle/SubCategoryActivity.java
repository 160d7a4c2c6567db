/*
 * Lists the sub-categories of the category passed in the "key_category" extra, shows each one's
 * best score and time, and opens a word search game for the row tapped. The list is reloaded from
 * DatabaseAccessor in every onResume, so results saved by a finished game appear on return. The
 * inner adapter reads the activity's items field directly, which is why replacing that list and
 * calling notifyDataSetChanged is enough to refresh the rows.
 */
package com.selvavex.crossword.wordpuzzle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.db.DatabaseAccessor;
import com.google.android.gms.ads.AdView;
import com.model.Category;
import com.model.SubCategory;
import com.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SubCategoryActivity extends Activity {

	private List<SubCategory> items ;

	private ListView listView;
	private EfficientAdapter adapter;
	private TextView mTitleView;

	private Category category;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_subcategory);
		setIdAndListener();
	}

	private void setIdAndListener() {
		// The starting intent must carry a Category under "key_category"; its name drives both the
		// title and the database query, and its color tints every row.
		category =(Category) getIntent().getSerializableExtra("key_category");
		mTitleView = (TextView) findViewById(R.id.text_title);
		if(!TextUtils.isEmpty(category.getCategory())){
			mTitleView.setText(category.getCategory());
		}
		listView = (ListView) findViewById(R.id.list_record);
		// Starts empty so getCount returns 0 until onResume loads the real rows.
		items= new ArrayList<SubCategory>();
		adapter = new EfficientAdapter(this);
		listView.setAdapter(adapter);
		listView.setDividerHeight(0);

		/** AD */
		AdView adView = (AdView) this.findViewById(R.id.adVew);
		Utils.showAd(adView, this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		Utils.initDatabaseIfNotInit(this);
		setListItem();
	}

	private void setListItem() {
		items = DatabaseAccessor.getSubCategory(category.getCategory());
		adapter.notifyDataSetChanged();
	}

	public class EfficientAdapter extends BaseAdapter {


		private LayoutInflater mInflater;
		private Context context;
		

		public EfficientAdapter(Context context) {
			mInflater = LayoutInflater.from(context);
			this.context=context;
		}

		/**
		 * Row views are looked up once per inflated row and kept in the row's tag, so recycled
		 * rows skip findViewById.
		 */
		class ViewHolder {
		     TextView timeView;
			 TextView nameView;
			 TextView scoreView;
			 RelativeLayout categoryLayout;
			 
		}

		ViewHolder holder;
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.list_item, null);
	            holder = new ViewHolder();
	            holder.nameView=(TextView) convertView.findViewById(R.id.text_name);
	            holder.timeView=(TextView)convertView.findViewById(R.id.tv_scroe);
	            holder.scoreView = (TextView)convertView.findViewById(R.id.tv_time);
	    	    holder.categoryLayout=(RelativeLayout) convertView.findViewById(R.id.list_title);
	            convertView.setTag(holder);
	        } else {
	            holder = (ViewHolder) convertView.getTag();
	        }
			
			final SubCategory item = items.get(position);
			holder.nameView.setText(item.getSubCategory());
		    // A stored 0 means no result yet and is shown as "-".
		    if(item.getScore()!=0){
		    	holder.scoreView.setText(""+item.getScore());
		    }else{
		    	holder.scoreView.setText("-");
		    }
		    if(item.getTime()!=0){
				// Stored time is in seconds, e.g. 125 gives 2 and 5, shown as "2:05".
				int mins = Math.abs(item.getTime()/60);
				int secs = Math.abs(item.getTime()%60);
		    	holder.timeView.setText(mins+":"+String.format("%02d", secs));
		    }else{
		    	holder.timeView.setText("-");
		    }
		    
		    // On API 16 and later the row gets the drawable Utils builds from the category color;
		    // older versions get a plain color parsed from the same string.
		    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN)
		    	holder.categoryLayout.setBackground(Utils.getDrawable(category.getColor()));
		    	else
		    	holder.categoryLayout.setBackgroundColor(Color.parseColor(category.getColor()));
			
			convertView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					boolean isSound=Utils.getSoundValue(SubCategoryActivity.this,"key_sound");
					Utils.playButtonSound(SubCategoryActivity.this, isSound);
					// Passes the sub-category name and category color under the same keys
					// WordSearchActivity reads in initVariables.
					Intent intent =new Intent(SubCategoryActivity.this,WordSearchActivity.class);
					intent.putExtra("key_sub_category", items.get(position).getSubCategory());
					intent.putExtra("key_color", category.getColor());
					startActivity(intent);
				}
			});
			return convertView;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}
		@Override
		public int getCount() {
			return items.size();
		}
		@Override
		public Object getItem(int position) {
			return items.get(position);
		}
	}

}
