/*
 * Shows a two-page swipeable intro of full-screen images; tapping the second image records through
 * SharedParametersService that the intro has been seen, then closes the activity. The nested pager
 * adapter never builds views: it hands out the same two pre-built ImageView objects, adding one to
 * the pager's container when its page is needed and removing it when the page is dropped.
 */
package me.talmenex.demoweb;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.talmenex.demoweb.service.SharedParametersService;

public class IntroAct extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_intro);

        ViewPager vpIntro = findViewById(R.id.vpSplash);

        // List order is page order, so img1 is page 0 and img2, the page with the click listener,
        // is page 1.
        ArrayList<ImageView> imgs=new ArrayList<ImageView>();
        ImageView img1 = new ImageView(this);
        img1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        img1.setBackgroundResource(R.mipmap.intro1);
        ImageView img2 = new ImageView(this);
        img2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        img2.setBackgroundResource(R.mipmap.intro2);
        imgs.add(img1);
        imgs.add(img2);
        // Tapping the last page marks the intro as seen and closes it
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedParametersService.setLunch(IntroAct.this);
                finish();
            }
        });
        IntroAdapter adapter = new IntroAdapter(imgs, IntroAct.this);
        vpIntro.setAdapter(adapter);

    }

    class IntroAdapter extends PagerAdapter {

        private List<ImageView> imgs;
        private Context mContext;

        public IntroAdapter(List<ImageView> imgs, Context mContext) {
            this.imgs = imgs;
            this.mContext = mContext;
        }

        @Override
        public int getCount() {
            return imgs.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the ImageView itself as the page key, so identity comparison
            // matches a view to its key.
            return view == o;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removal is by position; since the key is the same ImageView, this equals removing
            // the passed object.
            container.removeView(imgs.get(position));
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A view can have only one parent, so re-adding a position needs destroyItem to have
            // removed it first.
            container.addView(imgs.get(position));
            return imgs.get(position);
        }
    }

}
