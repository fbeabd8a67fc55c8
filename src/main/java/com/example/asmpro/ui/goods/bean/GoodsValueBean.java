package com.example.asmpro.ui.goods.bean;

import com.example.asmpro.net.BaseData;

import java.util.List;

/**
 * Reply of goods/goods_value: a goods item's spec groups and their options.
 */
public class GoodsValueBean extends BaseData {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One spec group, e.g. a colour, with its options.
         */
        public static class DataBean {
            /**
             * Group title.
             */
            private String key_name;
            private List<KeyValueBean> key_value;

            public String getKey_name() {
                return key_name;
            }

            public void setKey_name(String key_name) {
                this.key_name = key_name;
            }

            public List<KeyValueBean> getKey_value() {
                return key_value;
            }

            public void setKey_value(List<KeyValueBean> key_value) {
                this.key_value = key_value;
            }

            public static class KeyValueBean {
                /**
                 * Sent to goods/back_info as key_value_id.
                 */
                private String id;
                /**
                 * Option label.
                 */
                private String key_value;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getKey_value() {
                    return key_value;
                }

                public void setKey_value(String key_value) {
                    this.key_value = key_value;
                }
            }
        }
    }
}
