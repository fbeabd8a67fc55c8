package com.example.asmpro.ui.reduceWeight.Bean;

import com.example.asmpro.net.BaseData;

import java.util.List;

/**
 * Reply of Diet/diet_list: the foods to choose from.
 */
public class BeanFoodList extends BaseData {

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
         * One food: kcal (num) per unit (type). checkBox and numFood are kept on the phone only:
         * whether the row is ticked and how many units (at least 1).
         */
        public static class DataBean {

            private int id;
            private String name;
            private String img;
            private String num;
            private String type;
            private boolean checkBox;
            private int numFood = 1;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public boolean isCheckBox() {
                return checkBox;
            }

            public void setCheckBox(boolean checkBox) {
                this.checkBox = checkBox;
            }

            public int getNumFood() {
                return numFood;
            }

            public void setNumFood(int numFood) {
                this.numFood = numFood;
            }
        }
    }
}
