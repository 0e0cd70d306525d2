lbl_titleapp|activity|2%x|0|70%x|12%y|1|
cmdmenu|activity|72%x|0|27%x|12%y|1|Menu
pnl_download|activity|0|12%y|100%x|60%y|1|
lblfakeads|pnl_download|2%x|0|28%x|20%y|1|Ads
animatedgifview1|pnl_download|32%x|2%y|30%x|16%y|1|
cmd_openapp|pnl_download|64%x|0|35%x|20%y|1|More apps
btn_downloadmain|pnl_download|10%x|22%y|80%x|20%y|1|Select PDF file
pnl_currentdown|pnl_download|0|44%y|100%x|56%y|1|
lbl_filenamesize|pnl_currentdown|4%x|0|92%x|18%y|1|Select PDF file to repair...
lbl_status_convert|pnl_currentdown|4%x|20%y|92%x|22%y|1|Ready to repair PDF file...
numberprogressbar1|pnl_currentdown|4%x|44%y|92%x|12%y|0|
loadingindicatorview1|pnl_currentdown|40%x|42%y|20%x|18%y|0|
btn_convert|pnl_currentdown|20%x|62%y|60%x|36%y|0|Repair PDF
pnl_album|activity|0|12%y|100%x|60%y|0|
xclv|pnl_album|0|0|100%x|100%y|1|
navigation1|activity|0|72%y|100%x|14%y|1|
pnl_bannerads|activity|0|86%y|100%x|14%y|1|
