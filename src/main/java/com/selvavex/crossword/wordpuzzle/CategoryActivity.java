/*
 * Lists categories from the database and opens SubCategoryActivity for the tapped one. onCreate
 * only builds an empty adapter. onResume first makes sure the database is open, then reloads the
 * rows, so the list is refreshed each time the screen returns. The inner adapter reads the
 * activity's items field on every call, so replacing that field and calling notifyDataSetChanged
 * is how new data reaches the list.
 */
package com.selvavex.crossword.wordpuzzle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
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
import com.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CategoryActivity extends Activity {

	private EfficientAdapter adapter;
	private ListView listView;
	private List<Category> items;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.category_layout);
		setIdAndListener();
	}

	/**
	 * Setup id and Listener
	 */
	private void setIdAndListener() {
		listView = (ListView) findViewById(R.id.lv_category);
		// Starts empty so getCount returns 0 until onResume loads the real rows.
		items = new ArrayList<Category>();
		adapter = new EfficientAdapter(this);
		listView.setAdapter(adapter);
		listView.setDividerHeight(0);

		// Load ADS
		AdView adView = (AdView) findViewById(R.id.adView);
		Utils.showAd(adView, this);
	}

	protected void onResume() {
		super.onResume();
		// The database must be open before getCategory, because that method queries the static
		// handle that initialization sets.
		Utils.initDatabaseIfNotInit(this);
		setListItem();
	};

	/**
	 * Set ITem
	 * 
	 */
	private void setListItem() {
		// Assigns a new list instead of filling the old one. This works only because the adapter
		// reads the field on each call.
		items = DatabaseAccessor.getCategory();
		adapter.notifyDataSetChanged();
	}

	public class EfficientAdapter extends BaseAdapter {
		private LayoutInflater mInflater;
		private Context context;

		public EfficientAdapter(Context context) {
			mInflater = LayoutInflater.from(context);
			this.context = context;
		}

		@SuppressWarnings("deprecation")
		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			ViewHolder holder;
			// Rows are recycled: a new row is inflated only when none is offered, and the holder
			// caches the child lookups in the row's tag.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.category_row, null);
				holder = new ViewHolder();
				holder.nameView = (TextView) convertView
						.findViewById(R.id.tv_category_name);
				holder.categoryLayout = (RelativeLayout) convertView
						.findViewById(R.id.rl_category);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			Category item = items.get(position);
			holder.nameView.setText(item.getCategory());
			
			// From API 16 the background is a drawable built by Utils. Older versions get a flat
			// colour parsed from the "#RRGGBB" string.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
				holder.categoryLayout.setBackground(Utils.getDrawable(item
						.getColor()));
			else
				holder.categoryLayout.setBackgroundColor(Color.parseColor(item.getColor()));

			// The listener is replaced on every bind, so a recycled row opens the category for its
			// current position, not the old one.
			convertView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					boolean isSound = Utils.getSoundValue(CategoryActivity.this,
							"key_sound");
					Utils.playButtonSound(CategoryActivity.this, isSound);
					Intent intent = new Intent(CategoryActivity.this,
							SubCategoryActivity.class);
					// The whole Category object is passed under key_category, not just its name.
					intent.putExtra("key_category", items.get(position));
					startActivity(intent);
				}
			});

			return convertView;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		class ViewHolder {
			TextView nameView;
			RelativeLayout categoryLayout;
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
