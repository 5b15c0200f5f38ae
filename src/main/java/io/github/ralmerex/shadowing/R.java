package io.github.ralmerex.shadowing;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int black = 0x7f050021;

    public static final int ic_launcher_background = 0x7f050070;

    public static final int purple_200 = 0x7f050265;

    public static final int purple_500 = 0x7f050266;

    public static final int purple_700 = 0x7f050267;

    public static final int teal_200 = 0x7f050274;

    public static final int teal_700 = 0x7f050275;

    public static final int white = 0x7f05027a;
  }

  public static final class drawable {
    private drawable() {}

    public static final int ic_back_24dp = 0x7f0700ab;

    public static final int ic_close_24dp = 0x7f0700ac;

    public static final int ic_launcher_background = 0x7f0700ad;

    public static final int ic_launcher_foreground = 0x7f0700ae;

    public static final int pause = 0x7f0700ff;

    public static final int speaker = 0x7f070100;

    public static final int stop = 0x7f070103;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f0d0000;

    public static final int ic_launcher_foreground = 0x7f0d0001;

    public static final int ic_launcher_round = 0x7f0d0002;
  }

  public static final class string {
    private string() {}

    public static final int ads_app_id = 0x7f10001b;

    public static final int ads_unit_id_banner = 0x7f10001c;

    public static final int ads_unit_id_interstitial = 0x7f10001d;

    public static final int ads_unit_id_native = 0x7f10001e;

    public static final int app_exit = 0x7f100020;

    public static final int app_name = 0x7f100021;

    public static final int bookmark = 0x7f100022;

    public static final int bookmark_search_placeholder = 0x7f100023;

    public static final int cancel = 0x7f100035;

    public static final int dialog_save_body = 0x7f100072;

    public static final int dialog_save_close = 0x7f100073;

    public static final int dialog_save_nav = 0x7f100074;
  }

  public static final class style {
    private style() {}

    public static final int Theme_Shadowing = 0x7f11024c;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f130000;

    public static final int data_extraction_rules = 0x7f130001;
  }
}
