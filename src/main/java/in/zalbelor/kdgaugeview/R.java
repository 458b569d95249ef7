package in.zalbelor.kdgaugeview;

public final class R {
    private R() {}

    public static final class attr {

        private attr() {}

        public static final int animationTime = 2130968624;

        public static final int dialActiveColor = 2130968833;

        public static final int dialInactiveColor = 2130968834;

        public static final int dialSpeedAlertColor = 2130968835;

        public static final int dialSpeedColor = 2130968836;

        public static final int divisionCircleColor = 2130968845;

        public static final int maxSpeed = 2130969138;

        public static final int minSpeed = 2130969144;

        public static final int speed = 2130969264;

        public static final int speedDialRingInnerPadding = 2130969265;

        public static final int speedDialRingWidth = 2130969266;

        public static final int speedLimitTextColor = 2130969267;

        public static final int speedLimitTextSize = 2130969268;

        public static final int speedTextColor = 2130969269;

        public static final int speedTextSize = 2130969270;

        public static final int speed_limit = 2130969271;

        public static final int subDivisionCircleColor = 2130969295;

        public static final int unitOfMeasurement = 2130969426;

        public static final int unitOfMeasurementTextColor = 2130969427;

        public static final int unitOfMeasurementTextSize = 2130969428;
    }

    public static final class styleable {

        private styleable() {}

        public static final int[] kdgaugeview = {
            2130968624, 2130968833, 2130968834, 2130968835,
            2130968836, 2130968845, 2130969138, 2130969144,
            2130969264, 2130969265, 2130969266, 2130969267,
            2130969268, 2130969269, 2130969270, 2130969271,
            2130969295, 2130969426, 2130969427, 2130969428
        };

        public static final int kdgaugeview_animationTime = 0;

        public static final int kdgaugeview_dialActiveColor = 1;

        public static final int kdgaugeview_dialInactiveColor = 2;

        public static final int kdgaugeview_dialSpeedAlertColor = 3;

        public static final int kdgaugeview_dialSpeedColor = 4;

        public static final int kdgaugeview_divisionCircleColor = 5;

        public static final int kdgaugeview_maxSpeed = 6;

        public static final int kdgaugeview_minSpeed = 7;

        public static final int kdgaugeview_speed = 8;

        public static final int kdgaugeview_speedDialRingInnerPadding = 9;

        public static final int kdgaugeview_speedDialRingWidth = 10;

        public static final int kdgaugeview_speedLimitTextColor = 11;

        public static final int kdgaugeview_speedLimitTextSize = 12;

        public static final int kdgaugeview_speedTextColor = 13;

        public static final int kdgaugeview_speedTextSize = 14;

        public static final int kdgaugeview_speed_limit = 15;

        public static final int kdgaugeview_subDivisionCircleColor = 16;

        public static final int kdgaugeview_unitOfMeasurement = 17;

        public static final int kdgaugeview_unitOfMeasurementTextColor = 18;

        public static final int kdgaugeview_unitOfMeasurementTextSize = 19;
    }
}
