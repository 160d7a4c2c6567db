package com.selvavex.crossword.wordpuzzle;

public final class R {
    public static final class anim {
        public static final int right_slide_out = 2130968576;
        public static final int fade_out = 2130968577;
        public static final int pull_in_from_right = 2130968578;
        public static final int push_out_to_left = 2130968579;
    }
    public static final class drawable {
        public static final int on_btn = 2130837545;
        public static final int off_btn = 2130837546;
    }
    public static final class id {
        public static final int text_title = 2131492864;
        public static final int list_record = 2131492865;
        public static final int adVew = 2131492866;
        public static final int text_name = 2131492867;
        public static final int tv_scroe = 2131492868;
        public static final int tv_time = 2131492869;
        public static final int list_title = 2131492870;
        public static final int title_layout = 2131492871;
        public static final int game_time = 2131492872;
        public static final int pause_button = 2131492874;
        public static final int text_value = 2131492875;
        public static final int text_found = 2131492878;
        public static final int adView = 2131492873;
        public static final int lv_category = 2131492876;
        public static final int tv_close = 2131492877;
        public static final int tv_you = 2131492879;
        public static final int tv_category = 2131492880;
        public static final int tv_points = 2131492882;
        public static final int tv_score = 2131492883;
        public static final int btn_again = 2131492884;
        public static final int btn_new = 2131492885;
        public static final int btn_lobby = 2131492886;
        public static final int btn_home = 2131492887;
        public static final int btn_category = 2131492888;
        public static final int iv_daily_play = 2131492889;
        public static final int btn_settings = 2131492890;
        public static final int iv_more = 2131492891;
        public static final int tv_category_name = 2131492893;
        public static final int btn_resume = 2131492894;
        public static final int btn_restart = 2131492895;
        public static final int iv_email = 2131492896;
        public static final int iv_help = 2131492899;
        public static final int rl_reset = 2131492902;
        public static final int rl_sound = 2131492905;
        public static final int iv_sound = 2131492908;
        public static final int rl_category = 2131492918;
    }
    public static final class layout {
        public static final int category_layout = 2130903040;
        public static final int congratulations_layout = 2130903041;
        public static final int home_layout = 2130903042;
        public static final int paused_layout = 2130903043;
        public static final int settings_layout = 2130903044;
        public static final int category_row = 2130903047;
        public static final int activity_splash = 2130903045;
        public static final int activity_subcategory = 2130903046;
        public static final int list_item = 2130903048;
        public static final int activity_word_search = 2130903049;
    }
    public static final class string {
        public static final int interstitial_ad_unit_id = 2131099648;
        public static final int how_to_play = 2131099686;
        public static final int ad_unit_id_int = 2131099688;
        public static final int internet_error_msg = 2131099691;
        public static final int internet_error = 2131099692;
    }
    public static final class styleable {
        /** 
          <p>This symbol is the offset where the {@link com.selvavex.crossword.wordpuzzle.R.attr#adSize}
          attribute's value can be found in the {@link #AdsAttrs} array.


          <p>Must be one of the following constant values.</p>

          <table colspacing="2" cellspacing="0" border="0">
            <colgroup align="left" />
            <colgroup align="left" />
            <colgroup align="left" />
            <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
            <tr><td><code>BANNER</code></td><td>0</td><td></td></tr>
            <tr><td><code>FULL_BANNER</code></td><td>1</td><td></td></tr>
            <tr><td><code>LEADERBOARD</code></td><td>2</td><td></td></tr>
            <tr><td><code>LARGE_BANNER</code></td><td>3</td><td></td></tr>
            <tr><td><code>MEDIUM_RECTANGLE</code></td><td>4</td><td></td></tr>
            <tr><td><code>WIDE_SKYSCRAPER</code></td><td>5</td><td></td></tr>
            <tr><td><code>SMART_BANNER</code></td><td>6</td><td></td></tr>
            <tr><td><code>fluid</code></td><td>-3</td><td></td></tr>
          </table>
          @attr name com.selvavex.crossword.wordpuzzle:adSize
        */
        public static final int AdsAttrs_adSize = 0;
        /** 
          <p>This symbol is the offset where the {@link com.selvavex.crossword.wordpuzzle.R.attr#adSizes}
          attribute's value can be found in the {@link #AdsAttrs} array.
          @attr name com.selvavex.crossword.wordpuzzle:adSizes
        */
        public static final int AdsAttrs_adSizes = 1;
        /** 
          <p>This symbol is the offset where the {@link com.selvavex.crossword.wordpuzzle.R.attr#adUnitId}
          attribute's value can be found in the {@link #AdsAttrs} array.
          @attr name com.selvavex.crossword.wordpuzzle:adUnitId
        */
        public static final int AdsAttrs_adUnitId = 2;
        /** 
          <p>This symbol is the offset where the {@link com.selvavex.crossword.wordpuzzle.R.attr#circleCrop}
          attribute's value can be found in the {@link #LoadingImageView} array.
          @attr name com.selvavex.crossword.wordpuzzle:circleCrop
        */
        public static final int LoadingImageView_circleCrop = 2;
        /** 
          <p>This symbol is the offset where the {@link com.selvavex.crossword.wordpuzzle.R.attr#imageAspectRatio}
          attribute's value can be found in the {@link #LoadingImageView} array.
          @attr name com.selvavex.crossword.wordpuzzle:imageAspectRatio
        */
        public static final int LoadingImageView_imageAspectRatio = 1;
        /** 
          <p>This symbol is the offset where the {@link com.selvavex.crossword.wordpuzzle.R.attr#imageAspectRatioAdjust}
          attribute's value can be found in the {@link #LoadingImageView} array.
          @attr name com.selvavex.crossword.wordpuzzle:imageAspectRatioAdjust
        */
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        /** 
          <p>This symbol is the offset where the {@link com.selvavex.crossword.wordpuzzle.R.attr#buttonSize}
          attribute's value can be found in the {@link #SignInButton} array.


          <p>Must be one of the following constant values.</p>

          <table colspacing="2" cellspacing="0" border="0">
            <colgroup align="left" />
            <colgroup align="left" />
            <colgroup align="left" />
            <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
            <tr><td><code>wide</code></td><td>0</td><td></td></tr>
            <tr><td><code>standard</code></td><td>1</td><td></td></tr>
            <tr><td><code>icon_only</code></td><td>2</td><td></td></tr>
          </table>
          @attr name com.selvavex.crossword.wordpuzzle:buttonSize
        */
        public static final int SignInButton_buttonSize = 0;
        /** 
          <p>This symbol is the offset where the {@link com.selvavex.crossword.wordpuzzle.R.attr#colorScheme}
          attribute's value can be found in the {@link #SignInButton} array.


          <p>Must be one of the following constant values.</p>

          <table colspacing="2" cellspacing="0" border="0">
            <colgroup align="left" />
            <colgroup align="left" />
            <colgroup align="left" />
            <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
            <tr><td><code>light</code></td><td>0</td><td></td></tr>
            <tr><td><code>dark</code></td><td>1</td><td></td></tr>
            <tr><td><code>auto</code></td><td>2</td><td></td></tr>
          </table>
          @attr name com.selvavex.crossword.wordpuzzle:colorScheme
        */
        public static final int SignInButton_colorScheme = 1;
        /** 
          <p>This symbol is the offset where the {@link com.selvavex.crossword.wordpuzzle.R.attr#scopeUris}
          attribute's value can be found in the {@link #SignInButton} array.
          @attr name com.selvavex.crossword.wordpuzzle:scopeUris
        */
        public static final int SignInButton_scopeUris = 2;
        /** 
          <p>This symbol is the offset where the {@link com.selvavex.crossword.wordpuzzle.R.attr#numColumns}
          attribute's value can be found in the {@link #wordsearch} array.


          <p>Must be one of the following constant values.</p>

          <table colspacing="2" cellspacing="0" border="0">
            <colgroup align="left" />
            <colgroup align="left" />
            <colgroup align="left" />
            <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
            <tr><td><code>auto_fit</code></td><td>-1</td><td></td></tr>
          </table>
          @attr name android:numColumns
        */
        public static final int wordsearch_android_numColumns = 0;
        /** Attributes that can be used with a AdsAttrs.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #AdsAttrs_adSize com.selvavex.crossword.wordpuzzle:adSize}</code></td><td></td></tr>
           <tr><td><code>{@link #AdsAttrs_adSizes com.selvavex.crossword.wordpuzzle:adSizes}</code></td><td></td></tr>
           <tr><td><code>{@link #AdsAttrs_adUnitId com.selvavex.crossword.wordpuzzle:adUnitId}</code></td><td></td></tr>
           </table>
           @see #AdsAttrs_adSize
           @see #AdsAttrs_adSizes
           @see #AdsAttrs_adUnitId
         */
        public static final int[] AdsAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        /** Attributes that can be used with a LoadingImageView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #LoadingImageView_circleCrop com.selvavex.crossword.wordpuzzle:circleCrop}</code></td><td></td></tr>
           <tr><td><code>{@link #LoadingImageView_imageAspectRatio com.selvavex.crossword.wordpuzzle:imageAspectRatio}</code></td><td></td></tr>
           <tr><td><code>{@link #LoadingImageView_imageAspectRatioAdjust com.selvavex.crossword.wordpuzzle:imageAspectRatioAdjust}</code></td><td></td></tr>
           </table>
           @see #LoadingImageView_circleCrop
           @see #LoadingImageView_imageAspectRatio
           @see #LoadingImageView_imageAspectRatioAdjust
         */
        public static final int[] LoadingImageView = {
            0x7f010003, 0x7f010004, 0x7f010005
        };
        /** Attributes that can be used with a SignInButton.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #SignInButton_buttonSize com.selvavex.crossword.wordpuzzle:buttonSize}</code></td><td></td></tr>
           <tr><td><code>{@link #SignInButton_colorScheme com.selvavex.crossword.wordpuzzle:colorScheme}</code></td><td></td></tr>
           <tr><td><code>{@link #SignInButton_scopeUris com.selvavex.crossword.wordpuzzle:scopeUris}</code></td><td></td></tr>
           </table>
           @see #SignInButton_buttonSize
           @see #SignInButton_colorScheme
           @see #SignInButton_scopeUris
         */
        public static final int[] SignInButton = {
            0x7f010006, 0x7f010007, 0x7f010008
        };
        /** Attributes that can be used with a wordsearch.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #wordsearch_android_numColumns android:numColumns}</code></td><td></td></tr>
           </table>
           @see #wordsearch_android_numColumns
         */
        public static final int[] wordsearch = {
            0x01010118
        };
    }
}
