package com.dradenor.composenativeadmob;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int black = 0x7f050021;

    public static final int gray = 0x7f05006d;

    public static final int na_background = 0x7f050257;

    public static final int na_border = 0x7f050258;

    public static final int na_button_default = 0x7f050259;

    public static final int na_button_pressed = 0x7f05025a;

    public static final int purple_200 = 0x7f050265;

    public static final int purple_500 = 0x7f050266;

    public static final int purple_700 = 0x7f050267;

    public static final int teal_200 = 0x7f050274;

    public static final int teal_700 = 0x7f050275;

    public static final int white = 0x7f05027a;
  }

  public static final class drawable {
    private drawable() {}

    public static final int baseline_add_24 = 0x7f070076;

    public static final int baseline_add_photo_alternate_24 = 0x7f070077;

    public static final int baseline_color_lens_24 = 0x7f070078;

    public static final int baseline_delete_24 = 0x7f070079;

    public static final int baseline_favorite_24 = 0x7f07007a;

    public static final int baseline_home_24 = 0x7f07007b;

    public static final int baseline_horizontal_rule_24 = 0x7f07007c;

    public static final int baseline_preview_24 = 0x7f07007d;

    public static final int baseline_save_24 = 0x7f07007e;

    public static final int baseline_settings_24 = 0x7f07007f;

    public static final int baseline_share_24 = 0x7f070080;

    public static final int gem = 0x7f0700a1;

    public static final int ic_launcher_background = 0x7f0700ad;

    public static final int logo = 0x7f0700b6;

    public static final int logo_picloo = 0x7f0700b7;

    public static final int nativead_adtext_background = 0x7f0700ef;

    public static final int nativead_background = 0x7f0700f0;

    public static final int nativead_button = 0x7f0700f1;

    public static final int splash_circle = 0x7f070101;

    public static final int splash_rectangle = 0x7f070102;
  }

  public static final class id {
    private id() {}

    public static final int ad_actionbutton = 0x7f080046;

    public static final int ad_body = 0x7f080047;

    public static final int ad_headline = 0x7f080048;

    public static final int ad_icon = 0x7f080049;

    public static final int ad_image = 0x7f08004a;

    public static final int ad_media = 0x7f08004b;

    public static final int container_media = 0x7f08008e;

    public static final int container_text = 0x7f08008f;

    public static final int nativeadview = 0x7f080140;
  }

  public static final class layout {
    private layout() {}

    public static final int native_ad_medium = 0x7f0b005f;

    public static final int native_ad_small = 0x7f0b0060;
  }
}
