package baby.android.boom;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int baby_res=0x7f020000;
        public static final int background=0x7f020001;
        public static final int bg1=0x7f020002;
        public static final int bg2=0x7f020003;
        public static final int bg3=0x7f020004;
        public static final int bt=0x7f020005;
        public static final int icon=0x7f020006;
    }
    public static final class id {
        public static final int BannerView=0x7f050002;
        public static final int about_button=0x7f050004;
        public static final int about_content=0x7f050001;
        public static final int about_title=0x7f050000;
        public static final int boy=0x7f050007;
        public static final int buttonResult=0x7f05000d;
        public static final int dateDad=0x7f05000a;
        public static final int dateMom=0x7f05000b;
        public static final int dateMonth=0x7f05000c;
        public static final int exit_button=0x7f050005;
        public static final int girl=0x7f050008;
        public static final int imageView1=0x7f050009;
        public static final int layout_root=0x7f050006;
        public static final int test_button=0x7f050003;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int main=0x7f030001;
        public static final int res=0x7f030002;
        public static final int test=0x7f030003;
    }
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int hello=0x7f040000;
        public static final int run_test=0x7f040003;
        public static final int textMan=0x7f040002;
    }
}
