/* Stand-in for the city picker CityPickerView (com.lljjcoder; no served artifact found): only the members the app calls, written from its callers. */
package com.lljjcoder.utils;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The picker's regions: every province-level division with its capital (and, for some, more
 * cities) and a few of their districts. One line per province: "province|city:district,district;city:...";
 * a leading "*" marks 港澳台.
 */
public class CityData {
    private static final String[] LINES = {
            "北京市|北京市:东城区,西城区,朝阳区,海淀区,丰台区",
            "天津市|天津市:和平区,河西区,南开区,河东区",
            "河北省|石家庄市:长安区,桥西区,新华区,裕华区;保定市:竞秀区,莲池区;唐山市:路南区,路北区",
            "山西省|太原市:小店区,迎泽区,杏花岭区",
            "内蒙古自治区|呼和浩特市:新城区,回民区,赛罕区",
            "辽宁省|沈阳市:和平区,沈河区,皇姑区;大连市:中山区,西岗区",
            "吉林省|长春市:南关区,朝阳区,绿园区",
            "黑龙江省|哈尔滨市:道里区,南岗区,香坊区",
            "上海市|上海市:黄浦区,徐汇区,浦东新区,闵行区",
            "江苏省|南京市:玄武区,秦淮区,鼓楼区;苏州市:姑苏区,吴中区",
            "浙江省|杭州市:上城区,西湖区,滨江区;宁波市:海曙区,鄞州区",
            "安徽省|合肥市:瑶海区,庐阳区,蜀山区",
            "福建省|福州市:鼓楼区,台江区,仓山区;厦门市:思明区,湖里区",
            "江西省|南昌市:东湖区,西湖区,青山湖区",
            "山东省|济南市:历下区,市中区,槐荫区;青岛市:市南区,市北区",
            "河南省|郑州市:中原区,二七区,金水区;南阳市:宛城区,卧龙区",
            "湖北省|武汉市:江岸区,江汉区,武昌区",
            "湖南省|长沙市:芙蓉区,天心区,岳麓区",
            "广东省|广州市:越秀区,海珠区,天河区;深圳市:罗湖区,福田区,南山区",
            "广西壮族自治区|南宁市:兴宁区,青秀区,江南区",
            "海南省|海口市:秀英区,龙华区,美兰区",
            "重庆市|重庆市:渝中区,江北区,南岸区,荣昌区",
            "四川省|成都市:锦江区,青羊区,金牛区,武侯区,成华区,双流区,郫都区,温江区,新都区,崇州市,邛崃市,都江堰市,彭州市,简阳市,大邑县,蒲江县;"
                    + "绵阳市:涪城区,游仙区,江油市;德阳市:旌阳区,广汉市;南充市:顺庆区,高坪区;宜宾市:翠屏区,南溪区;内江市:市中区,东兴区;达州市:通川区,达川区",
            "贵州省|贵阳市:南明区,云岩区,花溪区",
            "云南省|昆明市:五华区,盘龙区,官渡区",
            "西藏自治区|拉萨市:城关区,堆龙德庆区",
            "陕西省|西安市:新城区,碑林区,莲湖区,雁塔区",
            "甘肃省|兰州市:城关区,七里河区,西固区",
            "青海省|西宁市:城东区,城中区,城西区",
            "宁夏回族自治区|银川市:兴庆区,西夏区,金凤区",
            "新疆维吾尔自治区|乌鲁木齐市:天山区,沙依巴克区,新市区",
            "*台湾省|台北市:中正区,大安区,信义区",
            "*香港特别行政区|香港岛:中西区,湾仔区,东区",
            "*澳门特别行政区|澳门半岛:花地玛堂区,大堂区",
    };

    /** The provinces with their cities and districts; ids are their positions ("p", "p-c", "p-c-d"). */
    public static List<ProvinceBean> provinces(boolean showGAT) {
        List<ProvinceBean> provinces = new ArrayList<>();
        for (String line : LINES) {
            boolean gat = line.startsWith("*");
            if (gat && !showGAT) continue;
            String[] parts = (gat ? line.substring(1) : line).split("\\|");
            ProvinceBean province = new ProvinceBean(String.valueOf(provinces.size()), parts[0]);
            for (String cityPart : parts[1].split(";")) {
                String[] cityAndDistricts = cityPart.split(":");
                CityBean city = new CityBean(province.getId() + "-" + province.getCityList().size(), cityAndDistricts[0]);
                for (String name : cityAndDistricts[1].split(",")) {
                    city.getCityList().add(new DistrictBean(city.getId() + "-" + city.getCityList().size(), name));
                }
                province.getCityList().add(city);
            }
            provinces.add(province);
        }
        return provinces;
    }
}
