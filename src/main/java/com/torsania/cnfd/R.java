package com.torsania.cnfd;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class array {
        public static final int facts=0x7f050000;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int background_de=0x7f020000;
        public static final int background_eng=0x7f020001;
        public static final int bwd=0x7f020002;
        public static final int fwd=0x7f020003;
        public static final int ib_fbshare=0x7f020004;
        public static final int icon=0x7f020005;
        public static final int mail=0x7f020006;
        public static final int sendus=0x7f020007;
        public static final int shuffle=0x7f020008;
        public static final int transparent=0x7f020009;
    }
    public static final class id {
        public static final int adView=0x7f060007;
        public static final int fbshare=0x7f060000;
        public static final int ib_bwd=0x7f060004;
        public static final int ib_fwd=0x7f060006;
        public static final int ib_mail=0x7f060001;
        public static final int ib_sendNew=0x7f060002;
        public static final int ib_shuffle=0x7f060005;
        public static final int sendNewAnnoymText=0x7f06000b;
        public static final int sendNewButtonOk=0x7f06000a;
        public static final int sendNewEdit=0x7f060009;
        public static final int sendNewText=0x7f060008;
        public static final int tv_facts=0x7f060003;
    }
    public static final class layout {
        public static final int layout=0x7f030000;
        public static final int sendnewlayout=0x7f030001;
    }
    public static final class string {
        public static final int SendNewAnnoymText=0x7f040006;
        public static final int SendNewDescription=0x7f040003;
        public static final int SendNewSendButtonPressed=0x7f040004;
        public static final int SendNewSendButtonText=0x7f040005;
        public static final int admobID=0x7f040007;
        public static final int app_name=0x7f040000;
        public static final int bg=0x7f040001;
        public static final int share=0x7f040002;
    }
}
