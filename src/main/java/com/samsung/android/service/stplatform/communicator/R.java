package com.samsung.android.service.stplatform.communicator;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int view_tree_lifecycle_owner = 2131297210;
        public static final int view_tree_view_model_store_owner = 2131297213;

        private id() {
        }
    }
}
