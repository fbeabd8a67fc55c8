package com.example.asmpro.ui.fragment.examination.bean;

import com.example.asmpro.net.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of Physical/physical: the report of one measurement.
 * Serializable (with all its parts) because it travels as the "data" extra and argument.
 */
public class physical_Bean extends BaseData implements Serializable {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX implements Serializable {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean implements Serializable {

            private String name;
            private String task;
            private String add_time;
            private String weight;
            private String concent;
            private String synthesis;
            private obesity obesity;
            private List<PhysicalBean> physical;
            private String physical_sn;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTask() {
                return task;
            }

            public void setTask(String task) {
                this.task = task;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public String getConcent() {
                return concent;
            }

            public void setConcent(String concent) {
                this.concent = concent;
            }

            public String getSynthesis() {
                return synthesis;
            }

            public void setSynthesis(String synthesis) {
                this.synthesis = synthesis;
            }

            public obesity getObesity() {
                return obesity;
            }

            public void setObesity(obesity obesity) {
                this.obesity = obesity;
            }

            public List<PhysicalBean> getPhysical() {
                return physical;
            }

            public void setPhysical(List<PhysicalBean> physical) {
                this.physical = physical;
            }

            public String getPhysical_sn() {
                return physical_sn;
            }

            public void setPhysical_sn(String physical_sn) {
                this.physical_sn = physical_sn;
            }

            /**
             * Upper weight limits of the bands 偏瘦, 标准, 偏胖 and 肥胖, rising from a to d.
             */
            public static class obesity implements Serializable {

                private double become_a;
                private double become_b;
                private double become_c;
                private double become_d;

                public double getBecome_a() {
                    return become_a;
                }

                public void setBecome_a(double become_a) {
                    this.become_a = become_a;
                }

                public double getBecome_b() {
                    return become_b;
                }

                public void setBecome_b(double become_b) {
                    this.become_b = become_b;
                }

                public double getBecome_c() {
                    return become_c;
                }

                public void setBecome_c(double become_c) {
                    this.become_c = become_c;
                }

                public double getBecome_d() {
                    return become_d;
                }

                public void setBecome_d(double become_d) {
                    this.become_d = become_d;
                }
            }

            /**
             * One indicator: name, numeric value text and status code "1".."17".
             */
            public static class PhysicalBean implements Serializable {

                private String name;
                private String num;
                private String type;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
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
            }
        }
    }
}
